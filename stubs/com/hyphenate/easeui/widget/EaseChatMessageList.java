// Part of the old EaseUI kit stand-in: the pull-to-refresh list of a conversation's messages, newest last.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.CopyShowerUtil;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageList extends FrameLayout {

    /**
     * Messages shown at first and added by each loadMore().
     */
    private static final int PAGE_SIZE = 20;
    /**
     * A time line shows above a message sent this long after the one before it.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private String conversationId;
    private int shownCount = PAGE_SIZE;
    private EaseChatFragment.EaseChatFragmentHelper itemClickListener;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        // While the newest message is in view, a new one scrolls into view too.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        swipeRefreshLayout.addView(listView);
        addView(swipeRefreshLayout);
        listView.setAdapter(adapter);
    }

    /**
     * Shows the logged-in user's conversation with that id (a user name or group id).
     */
    public void init(String conversationId) {
        // This stub takes only the conversation id. EaseUI's init also takes the chat type and a
        // custom chat row provider.
        this.conversationId = conversationId;
        refreshSelectLast();
    }

    /**
     * Receives the row clicks; a bubble click it leaves unhandled opens the message.
     */
    public void setItemClickListener(EaseChatFragment.EaseChatFragmentHelper listener) {
        itemClickListener = listener;
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Reloads the newest messages and marks the conversation read.
     */
    public void refresh() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            List<EMMessage> all = conversation.getAllMessages();
            messages.addAll(all.subList(Math.max(0, all.size() - shownCount), all.size()));
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
    }

    public void refreshSelectLast() {
        refresh();
        // Once laid out, so that a header added meanwhile doesn't push the newest out of view.
        listView.post(() -> listView.setSelection(listView.getCount() - 1));
    }

    /**
     * Shows a page of earlier messages, keeping the first one shown before in view.
     */
    public void loadMore() {
        int before = messages.size();
        shownCount += PAGE_SIZE;
        refresh();
        listView.setSelection(listView.getHeaderViewsCount() + messages.size() - before);
    }

    /**
     * Plays a voice message, opens an image or file in a viewing app.
     */
    private void openMessage(EMMessage message) {
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            return;
        }
        Uri uri = ((EMFileMessageBody) message.getBody()).getLocalUri();
        Context context = getContext();
        if (message.getType() == EMMessage.Type.VOICE) {
            MediaPlayer player = MediaPlayer.create(context, uri);
            if (player != null) {
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
            return;
        }
        if ("file".equals(uri.getScheme())) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, message.getType() == EMMessage.Type.IMAGE ? "image/*" : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.ease_row_message, parent, false);
            EMMessage message = getItem(position);
            boolean sent = message.direct() == EMMessage.Direct.SEND;

            TextView time = row.findViewById(R.id.ease_row_time);
            long previous = position > 0 ? getItem(position - 1).getMsgTime() : 0;
            time.setVisibility(message.getMsgTime() - previous >= TIME_GAP ? VISIBLE : GONE);
            time.setText(DateFormat.format("MM-dd HH:mm", message.getMsgTime()));

            ImageView avatar = row.findViewById(sent ? R.id.ease_row_avatar_right : R.id.ease_row_avatar_left);
            row.findViewById(R.id.ease_row_avatar_left).setVisibility(sent ? GONE : VISIBLE);
            row.findViewById(R.id.ease_row_avatar_right).setVisibility(sent ? VISIBLE : GONE);
            Glide.with(getContext()).load(message.getStringAttribute(EaseUserUtils.HEAD_IMAGE, null))
                    .placeholder(R.drawable.ease_default_avatar).error(R.drawable.ease_default_avatar).into(avatar);
            avatar.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onAvatarClick(message.getFrom());
                }
            });
            avatar.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onAvatarLongClick(message.getFrom());
                }
                return true;
            });

            LinearLayout bubble = row.findViewById(R.id.ease_row_bubble);
            bubble.setGravity(sent ? Gravity.END : Gravity.START);
            TextView nick = row.findViewById(R.id.ease_row_nick);
            nick.setVisibility(sent ? GONE : VISIBLE);
            nick.setText(message.getStringAttribute(EaseUserUtils.NICK_NAME, message.getFrom()));
            bindContent(row, message, sent);
            bubble.setOnClickListener(v -> {
                if (itemClickListener == null || !itemClickListener.onMessageBubbleClick(message)) {
                    openMessage(message);
                }
            });
            bubble.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onMessageBubbleLongClick(message);
                }
                return true;
            });
            return row;
        }

        private void bindContent(View row, EMMessage message, boolean sent) {
            TextView content = row.findViewById(R.id.ease_row_content);
            ImageView image = row.findViewById(R.id.ease_row_image);
            boolean isImage = message.getType() == EMMessage.Type.IMAGE;
            content.setVisibility(isImage ? GONE : VISIBLE);
            image.setVisibility(isImage ? VISIBLE : GONE);
            content.setBackgroundResource(sent ? R.drawable.ease_bubble_send : R.drawable.ease_bubble_receive);
            content.setTextSize(15);
            content.setTextColor(sent ? Color.WHITE : Color.parseColor("#303133"));
            content.setOnLongClickListener(null);
            content.setLongClickable(false);
            if (isImage) {
                Glide.with(getContext()).load(((EMFileMessageBody) message.getBody()).getLocalUri())
                        .error(R.drawable.ease_default_image).into(image);
                return;
            }
            content.setText(EaseCommonUtils.getMessageDigest(message));
            if (message.getType() != EMMessage.Type.TXT) {
                return;
            }
            String expressionId = message.getStringAttribute(EaseChatFragment.EXPRESSION_ID, null);
            EaseUI.EaseEmojiconInfoProvider provider = EaseUI.getInstance().getEmojiconInfoProvider();
            EaseEmojicon emojicon = expressionId != null && provider != null ? provider.getEmojiconInfo(expressionId) : null;
            if (emojicon != null) {
                content.setBackground(null);
                content.setTextSize(48);
                content.setText(emojicon.getEmojiText());
            } else {
                // A long press on a text offers to copy it.
                new CopyShowerUtil(getContext(), content);
            }
        }
    }
}
