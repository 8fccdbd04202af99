/*
 * Lists editable quick-reply phrases and lets the user edit or delete each one through a dialog,
 * sending the change to the server. Binding a row wires its edit button to an EditPhrasesDialog
 * whose result goes to qmEdit, and its delete button to a confirmation dialog whose confirm goes
 * to qmDelete. Both requests carry the same identity and signing fields read from shared
 * preferences. After an edit response the owner's EditSuccess callback runs so it can reload.
 * After a delete response the adapter removes the row from its own list.
 */
package com.zalrara.jyb.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.ChatPhrasesBean;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.dialog.DeleteHonorDialog;
import com.zalrara.jyb.widget.dialog.EditPhrasesDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPhrasesAdapter extends RecyclerView.Adapter<EditPhrasesAdapter.EditPhrasesHolder> {
    /**
     * May start null: addAll creates it on first use, and getItemCount treats null as empty.
     */
    private List<ChatPhrasesBean> listData;
    private Context context;
    /**
     * Called after each edit response. The adapter does not change the edited row itself, so the
     * owner must refresh the data.
     */
    private EditSuccess editSuccess;
    public EditPhrasesAdapter(Context mContext, List<ChatPhrasesBean> mList, EditSuccess mEditSuccess) {
        this.context = mContext;
        this.listData = mList;
        this.editSuccess = mEditSuccess;
    }

    /**
     * Appends rather than replaces. A null or empty list leaves the data and the view untouched,
     * so no refresh happens.
     */
    public void addAll(List<ChatPhrasesBean> list) {
        if (listData == null) {
            listData = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            listData.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public EditPhrasesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditPhrasesHolder(LayoutInflater.from(context).inflate(R.layout.item_edit_chat_phrase, parent, false));
    }

    @Override
    public void onBindViewHolder(EditPhrasesHolder holder, final int position) {
        final ChatPhrasesBean bean = listData.get(position);
        holder.tvContent.setText(bean.getContent());
        holder.tvEdit.setOnClickListener(v -> {
            // The context is cast to Activity here, so the adapter must be built with an Activity
            // context or the tap throws ClassCastException.
            EditPhrasesDialog editPhrasesDialog = new EditPhrasesDialog((Activity) context, bean.getContent());
            // The bean captured at bind time supplies messageId and messageSource, which tell the
            // server which phrase to change.
            editPhrasesDialog.setOnCommonClickListener(content -> qmEdit(content, bean.getMessageId(), bean.getMessageSource()));
            editPhrasesDialog.show();
        });
        holder.tvDel.setOnClickListener(v -> {
            DeleteHonorDialog deletePhrasesDialog = new DeleteHonorDialog((Activity) context, "是否确认删除该条快捷消息？", "确认");
            // The dialog is dismissed right after the request is sent. The request is
            // asynchronous, so the row stays visible until the server's reply reaches getData.
            deletePhrasesDialog.setOnCommonClickListener(() -> {
                qmDelete(bean.getMessageId(), bean.getMessageSource(), position);
                deletePhrasesDialog.dismiss();
            });
            deletePhrasesDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    class EditPhrasesHolder extends RecyclerView.ViewHolder {
        TextView tvContent, tvEdit, tvDel;

        public EditPhrasesHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvEdit = itemView.findViewById(R.id.tv_phrases_edit);
            tvDel = itemView.findViewById(R.id.tv_phrases_del);
        }
    }

    /*编辑回复*/
    private void qmEdit(String qmContent,int messageId,int messageSource) {
        // Each request carries deviceId, sendTime, a sign computed from that same sendTime, userId
        // and accessToken. The timestamp is read once so that sign and sendTime agree.
        String userId = SharedPrefsUtil.getStringPrefs(context, "user_id");
        long sendTime = System.currentTimeMillis();
        String access_token = SharedPrefsUtil.getStringPrefs(context, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(context));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(context, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", access_token);
            jsonObject.put("content", qmContent);
            jsonObject.put("messageId", messageId);
            jsonObject.put("messageSource", messageSource);
        } catch (JSONException e) {
            // A JSONException only prints the stack trace. The request is still sent with the
            // fields that were added before the failure.
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpRequest(jsonObject, URLConstants.API_QM_EDIT, new IHttpInterface() {
            @Override
            public void getData(String response) {
                // Any response that reaches getData triggers the callback. The body is not parsed
                // here.
                editSuccess.onSuccess();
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
    /*删除快捷回复*/
    private void qmDelete(int messageId, int messageSource,int position) {
        String userId = SharedPrefsUtil.getStringPrefs(context, "user_id");
        long sendTime = System.currentTimeMillis();
        String access_token = SharedPrefsUtil.getStringPrefs(context, "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(context));
            jsonObject.put("sendTime", sendTime);
            jsonObject.put("sign", MD5Utils.getSignKey(context, sendTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", access_token);
            jsonObject.put("messageId", messageId);
            jsonObject.put("messageSource", messageSource);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(context).httpRequest(jsonObject, URLConstants.API_QM_DELETE, new IHttpInterface() {
            @Override
            public void getData(String response) {
                // Looks the phrase up by id and source, since positions may have shifted since
                // bind time. A full notifyDataSetChanged then rebinds every row.
                for (int i = 0; i < listData.size(); i++) {
                    ChatPhrasesBean item = listData.get(i);
                    if (item.getMessageId() == messageId && item.getMessageSource() == messageSource) {
                        listData.remove(i);
                        notifyDataSetChanged();
                        break;
                    }
                }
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
    /**
     * Implemented by the owner to reload the phrase list after an edit response.
     */
    public interface EditSuccess {
        void onSuccess();
    }
}
