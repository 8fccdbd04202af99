// Stands in for the old EaseUI kit's EaseChatFragment: shows a conversation's messages and sends what is typed, through the chat SDK.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Arguments: "userId" (the contact's user name or the group id), "chatType" (1 one-to-one, the
 * default, 2 group, 3 chat room), "user_head_image" and "nick_name" (the logged-in user's, sent
 * with each message).
 */
public class EaseChatFragment extends Fragment {

    /**
     * Message attribute naming the big expression a text message stands for.
     */
    public static final String EXPRESSION_ID = "expression_id";
    /**
     * Extend menu item the fragment handles itself when the helper leaves it: pick an image.
     */
    protected static final int ITEM_PICTURE = 2;
    private static final int REQUEST_CODE_LOCAL = 3;

    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected ListView listView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected EaseChatInputMenu inputMenu;
    protected EaseVoiceRecorderView voiceRecorderView;
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Takes the subclass's typing notices; no typing state is sent to the other side.
     */
    protected Handler typingHandler = new Handler(Looper.getMainLooper());
    protected int chatType;
    protected String toChatUsername;
    protected String paatHeadUrl;
    protected String paatNickName;
    /**
     * Whether earlier messages come from the server rather than the local store.
     */
    protected boolean isRoaming = false;
    protected EaseChatInputMenu.ExtendMenuItemClickListener extendMenuItemClickListener;
    private EaseChatFragmentHelper chatFragmentHelper;
    /**
     * User names the next text message mentions; "all" mentions everyone.
     */
    private List<String> toUserId = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        chatType = args.getInt("chatType", 1);
        toChatUsername = args.getString("userId");
        paatHeadUrl = args.getString("user_head_image");
        paatNickName = args.getString("nick_name");
        titleBar = view.findViewById(R.id.ease_title_bar);
        messageList = view.findViewById(R.id.ease_message_list);
        listView = messageList.getListView();
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        inputMenu = view.findViewById(R.id.ease_input_menu);
        voiceRecorderView = view.findViewById(R.id.ease_voice_recorder);
        setUpView();
    }

    /**
     * Fills the screen; subclasses add to it after calling this.
     */
    protected void setUpView() {
        EMGroup group = chatType == 1 ? null : EMClient.getInstance().groupManager().getGroup(toChatUsername);
        titleBar.setTitle(group != null ? group.getGroupName() : toChatUsername);
        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
        titleBar.setRightLayoutClickListener(v -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        });
        extendMenuItemClickListener = (itemId, view) -> {
            if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
                return;
            }
            if (itemId == ITEM_PICTURE) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_LOCAL);
            }
        };
        registerExtendMenuItem();
        messageList.init(toChatUsername);
    }

    /**
     * Adds the extend menu's items; the fragment has none of its own.
     */
    protected void registerExtendMenuItem() {
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
        messageList.setItemClickListener(chatFragmentHelper);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCAL && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            sendFile(EMMessage.Type.IMAGE, data.getData(), data.getData().getLastPathSegment(), 0);
        }
    }

    /**
     * Closes an open input panel, or else the screen.
     */
    public void onBackPressed() {
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
        }
    }

    /**
     * Puts "@username " at the cursor; autoAddAtSymbol false means the "@" is typed already.
     */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        String text = (autoAddAtSymbol ? "@" : "") + username + " ";
        editText.getText().insert(Math.max(0, editText.getSelectionStart()), text);
    }

    /**
     * Sets the users the next text message mentions (a copy of the list is kept).
     */
    protected void setToUserId(List<String> toUserId) {
        this.toUserId = new ArrayList<>(toUserId);
    }

    /**
     * Shows a page of earlier messages from the local store.
     */
    protected void loadMoreLocalMessage() {
        messageList.loadMore();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows a page of earlier messages from the server, which here is the same store.
     */
    protected void loadMoreRoamingMessages() {
        loadMoreLocalMessage();
    }

    /**
     * Shows the extend menu below the input row.
     */
    public void showButtomView() {
        inputMenu.showExtendMenu();
    }

    public void hindButtomView() {
        inputMenu.hideExtendMenu();
    }

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (!toUserId.isEmpty()) {
            message.setAttribute(EaseAtMessageHelper.AT_LIST, TextUtils.join(",", toUserId));
            toUserId.clear();
        }
        sendMessage(message);
    }

    protected void sendBigExpressionMessage(String name, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage(name, toChatUsername);
        message.setAttribute(EXPRESSION_ID, identityCode);
        sendMessage(message);
    }

    protected void sendVoiceMessage(String filePath, int length) {
        File file = new File(filePath);
        sendFile(EMMessage.Type.VOICE, Uri.fromFile(file), file.getName(), length);
    }

    protected void sendFileMessage(String filePath) {
        File file = new File(filePath);
        sendFile(EMMessage.Type.FILE, Uri.fromFile(file), file.getName(), 0);
    }

    private void sendFile(EMMessage.Type type, Uri uri, String fileName, int length) {
        EMMessage message = EMMessage.createSendMessage(type);
        message.addBody(new EMFileMessageBody(uri, fileName, length));
        message.setTo(toChatUsername);
        sendMessage(message);
    }

    /**
     * Sends with the chat type, the sender's nickname and avatar and the helper's attributes,
     * then shows the message.
     */
    protected void sendMessage(EMMessage message) {
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setAttribute(EaseUserUtils.HEAD_IMAGE, paatHeadUrl);
        message.setAttribute(EaseUserUtils.NICK_NAME, paatNickName);
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    /**
     * The screen's hooks, set with setChatFragmentHelper.
     */
    public interface EaseChatFragmentHelper {

        /**
         * Called before each message the fragment sends goes out.
         */
        void onSetMessageAttributes(EMMessage message);

        /**
         * The title bar's right layout was tapped.
         */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /**
         * Returns true if it handled the click; otherwise the message is opened.
         */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /**
         * Returns true if it handled the item; otherwise the fragment handles ITEM_PICTURE.
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * Custom message rows; the message list draws its own rows.
         */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
