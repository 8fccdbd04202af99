/*
 * Shows in-app notifications in a RecyclerView and turns row taps into server calls and screen
 * navigation. Binding fills each row from a NotifyItem and wires two click targets. The row body
 * goes through setMsgTypeData, which first reports the item as read and then opens a screen chosen
 * by message type; article-like types are routed further by setArticleTypeData. The delete icon
 * goes to deleteMsg. The three request builders share one signed payload read from shared
 * preferences, and each success callback edits the shared listData and then redraws the whole
 * list.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.NotifyItem;
import com.zalrara.jyb.ui.park.ParkDetailActivity;
import com.zalrara.jyb.user.AttentionActivity;
import com.zalrara.jyb.user.CelebrityDetailActivity;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.view.park.ParkChatActivity;
import com.zalrara.jyb.view.web.WebCelebrityActivity;
import com.zalrara.jyb.view.web.WebPolicyActivity;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.Avatar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.NotifyHolder> {

    /**
     * Backing list shared by binding and every network callback; the reference passed to the
     * constructor is stored as is, so adding, clearing or removing here changes the caller's list
     * too.
     */
    private List<NotifyItem> listData = null;
    /**
     * Used to start activities, inflate nothing else and show toasts; the read-status requests use
     * its application context instead.
     */
    private Context context;

    public NotifyAdapter(Context context, List<NotifyItem> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Appends a page of items and redraws; a null or empty page is ignored and no refresh happens.
     * Unlike clearAll, this expects listData to be non-null already.
     */
    public void addAll(List<NotifyItem> list) {
        if (list != null && list.size() > 0) {
            listData.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the backing list in place, so the caller's list is emptied as well.
     */
    public void clearAll() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public NotifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_praise_item, parent, false);
        return new NotifyHolder(view);
    }

    @Override
    public void onBindViewHolder(NotifyHolder holder, final int position) {
        holder.behaviorTv.setText(listData.get(position).getDesc());
        holder.contentTv.setText(listData.get(position).getTitle());
        holder.timeTv.setText(listData.get(position).getCreateTiStr());
        // Only a non-empty head URL is passed to the avatar; otherwise the avatar view is left as
        // it is.
        if (!TextUtils.isEmpty(listData.get(position).getHeadUrl())) {
            holder.avatar.setImage(listData.get(position).getHeadUrl());
        }
        // 1002: unread
        if (listData.get(position).getReadStatus() == 1002) {
            holder.unreadImg.setVisibility(View.VISIBLE);
        } else {
            // The else branch hides the dot on recycled holders that last showed an unread item.
            holder.unreadImg.setVisibility(View.GONE);
        }
        // Tapping the row body looks the item up by the position captured at bind time and hands
        // it to setMsgTypeData.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotifyItem entity = listData.get(position);
                setMsgTypeData(entity);
            }
        });
        //item中的图标删除点击
        holder.deleteIv.setTag(R.id.tag_one, position);
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag(R.id.tag_one);
                deleteMsg(pos);
            }
        });
    }

    /**
     * 根据消息的类型跳转页面
     */
    private void setMsgTypeData(NotifyItem entity) {
        // The read-status request goes out before any navigation and for every message type, so an
        // unknown type is still reported read even though no screen opens.
        updateReadStatus(entity);
        Intent intent = null;
        int msgType = entity.getMsgType();
        switch (msgType) {
            // Types 1001, 1003 and 1004 share setArticleTypeData, which picks the screen from the
            // item's own type field rather than from its message type.
            case 1001:
                setArticleTypeData(entity);
                break;
            case 1002:
                intent = new Intent(context, CelebrityDetailActivity.class);
                // userId must be a numeric string: it is parsed to an int for the custom_id extra,
                // and parseInt throws NumberFormatException otherwise.
                intent.putExtra("custom_id", Integer.parseInt(entity.getUserId()));
                context.startActivity(intent);
                break;
            case 1003:
                setArticleTypeData(entity);
                break;
            case 1004:
                setArticleTypeData(entity);
                break;
            case 1005:
                intent = new Intent(context, AttentionActivity.class);
                context.startActivity(intent);
                break;
            case 1006:
                // 1006 opens the same screen as 1005 but adds notify_type "notify".
                intent = new Intent(context, AttentionActivity.class);
                intent.putExtra("notify_type", "notify");
                context.startActivity(intent);
                break;
            case 1007:
                intent = new Intent(context, ParkChatActivity.class);
                // The channel id is concatenated into a String, so a channel id of 7 is sent as
                // "7".
                intent.putExtra("im_system_msg_id", "" + entity.getChannelId());
                context.startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Chooses the screen by entity.getType(): 1001, 1002, 1008 and 1009 go to WebPolicyActivity,
     * 1003 to WebCelebrityActivity, 1004 to ParkDetailActivity, and 1005 to WebViewActivity with
     * the title and link URL. Any other type leaves intent null and nothing starts. Every started
     * screen gets the same extras: string article and channel ids, come_from 1002 and the item
     * itself.
     */
    private void setArticleTypeData(NotifyItem entity) {
        int entityType = entity.getType();
        String channelID = "" + entity.getChannelId();
        String articleID = "" + entity.getArticleId();
        Intent intent = null;
        if (entityType == 1001 ||
                entityType == 1002 ||
                entityType == 1008 ||
                entityType == 1009) {
            intent = new Intent(context, WebPolicyActivity.class);
        } else if (entityType == 1003) {
            intent = new Intent(context, WebCelebrityActivity.class);
        } else if (entityType == 1004) {
            intent = new Intent(context, ParkDetailActivity.class);
        } else if (entityType == 1005) {
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", entity.getTitle());
            intent.putExtra("open_url", entity.getLinkUrl());
        }
        if (intent != null) {
            intent.putExtra("article_id", articleID);
            intent.putExtra("channel_id", channelID);
            intent.putExtra("come_from", 1002);
            intent.putExtra("obj_data15821307067", entity);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than failing when no list was given.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Public entry for marking every loaded notification read; local items change only after the
     * server call succeeds.
     */
    public void setAllMsgRead() {
        updateAllReadStatus();
    }

    /**
     * Holds the views of layout_praise_item; content is the tappable row body and deleteIv the
     * delete icon.
     */
    class NotifyHolder extends RecyclerView.ViewHolder {
        TextView contentTv;
        TextView behaviorTv;
        TextView timeTv;
        Avatar avatar;
        ImageView unreadImg;
        ImageView deleteIv;
        RelativeLayout content;

        public NotifyHolder(View itemView) {
            super(itemView);
            contentTv = (TextView) itemView.findViewById(R.id.praise_title_tv);
            behaviorTv = (TextView) itemView.findViewById(R.id.praise_info);
            timeTv = (TextView) itemView.findViewById(R.id.praise_time_tv);
            avatar = (Avatar) itemView.findViewById(R.id.praise_avatar);
            unreadImg = (ImageView) itemView.findViewById(R.id.praise_read_status);
            deleteIv = (ImageView) itemView.findViewById(R.id.delete_iv);
            content = (RelativeLayout) itemView.findViewById(R.id.content);
        }
    }

    private void deleteMsg(int pos) {
        // The item is captured before the request so that success removes this exact object
        // through List.remove(Object), even if indexes have shifted in the meantime.
        final NotifyItem entity = listData.get(pos);
        JSONObject jsonObject = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context, "access_token");
        String userID = SharedPrefsUtil.getStringPrefs(context, "user_id");
        try {
            // sign is computed from the same sendTime value that is sent alongside it in the
            // payload.
            jsonObject.put("deviceId", Utils.getDeviceID(context));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(context, sendTime));
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("userId", userID);
            jsonObject.put("id", entity.getId());
        } catch (JSONException e) {
            // A JSONException is only logged; the request is still sent with whatever fields were
            // already put.
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpRequest(jsonObject, URLConstants.API_MSG_DELETE, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                // Success removes the item and redraws the whole list; a network error only shows
                // a toast and the item stays.
                listData.remove(entity);
                notifyDataSetChanged();
            }

            @Override
            public void networkErr(int errorCode) {
                Toast.makeText(context, "取消关注失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * 根据用户的点击更新消息的已读状态
     */
    private void updateReadStatus(final NotifyItem entity) {
        JSONObject jsonObject = new JSONObject();
        long sendTime = System.currentTimeMillis();
        // Preferences, device id, sign and the HTTP helper all get the application context here,
        // whereas deleteMsg passes the adapter's context directly.
        String accessToken = SharedPrefsUtil.getStringPrefs(context.getApplicationContext(), "access_token");
        String userID = SharedPrefsUtil.getStringPrefs(context.getApplicationContext(), "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(context.getApplicationContext()));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(context.getApplicationContext(), sendTime));
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("userId", userID);
            jsonObject.put("id", entity.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context.getApplicationContext()).httpRequest(jsonObject, URLConstants.API_INNER_MSG_READ, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                // 1001: read
                entity.setReadStatus(1001);
                // Redraws every row so the tapped item's unread dot disappears; network errors are
                // ignored and the dot stays.
                notifyDataSetChanged();
            }

            @Override
            public void networkErr(int errorCode) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }

    private void updateAllReadStatus() {
        // Same signed payload as updateReadStatus but without an item id.
        JSONObject jsonObject = new JSONObject();
        long sendTime = System.currentTimeMillis();
        String accessToken = SharedPrefsUtil.getStringPrefs(context.getApplicationContext(), "access_token");
        String userID = SharedPrefsUtil.getStringPrefs(context.getApplicationContext(), "user_id");
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(context.getApplicationContext()));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(context.getApplicationContext(), sendTime));
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("userId", userID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context.getApplicationContext()).httpRequest(jsonObject, URLConstants.API_INNER_MSG_READ_ALL, new IHttpInterface() {
            @Override
            public void getData(String jsonStr) {
                // Only items already loaded into listData are set to 1001 locally, and a toast
                // confirms the change.
                for (NotifyItem entity : listData
                ) {
                    entity.setReadStatus(1001);
                }
                notifyDataSetChanged();
                ToastUtils.showShort(context, "已全部已读");
            }

            @Override
            public void networkErr(int errorCode) {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void finish() {

            }
        });
    }


}
