/*
 * Wraps the Hyphenate EMClient chat SDK for login, logout, opening ChatActivity and listing
 * conversations. Account login goes through easeUILogin(Context, boolean). It either reuses
 * credentials cached in SharedPrefsUtil or fetches new ones from the server, then calls easeLogin.
 * easeLogin writes the cache on success and clears it on error, so the next call fetches again.
 * easeUILogoutAndLogin reads the nickname and head image stored by the fetch path and passes them
 * to the chat screen, and loadConversationList returns the non-empty conversations, newest first.
 */
package com.zalrara.jyb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.zalrara.jyb.R;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.EaseBean;
import com.zalrara.jyb.model.ProjectCheckBean;
import com.zalrara.jyb.view.ChatActivity;
import com.zalrara.jyb.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：环信相关工具类
 */
public class EaseUtils {

    /**
     * 登录 EaseUI 后进入聊天页
     */
    public static void easeUILogin(ProjectCheckBean checkBean, Context context) {
        // The cast means context must be an Activity; the dialog is dismissed in both onSuccess
        // and onError.
        LoadingDialog loadingDialog = new LoadingDialog((Activity) context, R.style.MyDialog, "加载中...", false, false);
        loadingDialog.show();
        // Logs in as the current user from checkBean; on success the chat opens with the other
        // party (getHeUserName) as userId.
        EMClient.getInstance().login(checkBean.getMyUserName(), checkBean.getMyUserPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                XLog.e("---onSuccess---conversationId: " + checkBean.getConversationId() + "--,userName: " + checkBean.getHeUserName());
                loadingDialog.dismiss();
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("userId", checkBean.getHeUserName());
                intent.putExtra("conversationId", checkBean.getConversationId());
                intent.putExtra("type", checkBean.getType());
                intent.putExtra("projectId", checkBean.getProjectId());
                context.startActivity(intent);
            }

            @Override
            public void onError(int code, String error) {
                // On failure only the dialog closes: the chat is not opened and the user sees no
                // message.
                XLog.e("----onError-----code: " + code + "--erroe: " + error);
                loadingDialog.dismiss();
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * UI登出 EaseUI
     */
    public static void easeUILogout() {
        // Errors are ignored; only success is logged.
        EMClient.getInstance().logout(false, new EMCallBack() {
            @Override
            public void onSuccess() {
                XLog.e("-----ease_logout-----");
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * 单个登陆，isForce 为 true 时重新获取环信账号
     */
    public static void easeUILogin(Context context, boolean isForce) {
        // Users with other roles skip the chat login entirely.
        if (RoleUtils.isParkRole() || RoleUtils.isProjectRole()) {
            String id = SharedPrefsUtil.getStringPrefs(context, "ease_user_id");
            String pwd = SharedPrefsUtil.getStringPrefs(context, "ease_user_pwd");
            // If an id is cached and the call is not forced, it logs in only when the SDK is not
            // connected, so repeated calls while online do nothing. A forced call or an empty id
            // fetches a fresh account instead.
            if (!TextUtils.isEmpty(id) && !isForce) {
                if (!EMClient.getInstance().isConnected()) {
                    easeLogin(context, id, pwd);
                }
            } else {
                // The account request sends an empty parameter map.
                Map<String, String> params = new HashMap<>(16);
                new ApiCall().postCall(URLConstants.API_EASE_ACCOUNT, params, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        EaseBean easeBean = new Gson().fromJson(s, EaseBean.class);
                        // A null parse result, such as from an empty body, skips the login;
                        // onFailure also does nothing, so a failed fetch leaves the user logged
                        // out.
                        if (easeBean != null) {
                            //保存环信用户信息
                            SharedPrefsUtil.setStringSharedPrefs(context, "ease_nick_name", easeBean.getNickName());
                            SharedPrefsUtil.setStringSharedPrefs(context, "ease_head_image", easeBean.getUserHeadImage());
                            easeLogin(context, easeBean.getUserAccount(), easeBean.getUserPassword());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {

                    }
                });
            }
        }
    }

    private static void easeLogin(Context context, String id, String pwd) {
        // Ends any existing session before the new login starts.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(id, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Loads groups and conversations into memory so that getAllConversations, used by
                // loadConversationList, can return them.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // Credentials are cached only after a successful login; this is what lets
                // easeUILogin skip the server fetch next time.
                SharedPrefsUtil.setStringSharedPrefs(context, "ease_user_id", id);
                SharedPrefsUtil.setStringSharedPrefs(context, "ease_user_pwd", pwd);
            }

            @Override
            public void onError(int i, String s) {
                // Clearing the cache sends the next easeUILogin call down the fetch branch,
                // because the stored id is now empty.
                SharedPrefsUtil.setStringSharedPrefs(context, "ease_user_id", "");
                SharedPrefsUtil.setStringSharedPrefs(context, "ease_user_pwd", "");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * 进入聊天页
     */
    public static void easeUILogoutAndLogin(ProjectCheckBean checkBean, Context context) {
        LogUtils.i("---onSuccess---conversationId: " + checkBean.getConversationId() + "--,userName: " + checkBean.getHeUserName());
        Intent intent = new Intent(context, ChatActivity.class);
        // No logout or login happens here; it only opens ChatActivity with chatType 2 and passes
        // the conversation id as both conversationId and userId.
        intent.putExtra("chatType", 2);
        intent.putExtra("conversationId", checkBean.getConversationId());
        intent.putExtra("userId", checkBean.getConversationId());
        // The head image and nickname were written by the fetch branch of easeUILogin(Context,
        // boolean).
        intent.putExtra("user_head_image", SharedPrefsUtil.getStringPrefs(context, "ease_head_image"));
        intent.putExtra("nick_name", SharedPrefsUtil.getStringPrefs(context, "ease_nick_name"));
        intent.putExtra("type", checkBean.getType());
        intent.putExtra("projectId", checkBean.getProjectId());
        context.startActivity(intent);
    }

    public static List<EMConversation> loadConversationList() {
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Locks the SDK's map while iterating so that code synchronizing on it cannot change it
        // mid-loop; conversations with no messages are dropped, so getLastMessage is called only
        // on one that has messages.
        synchronized (conversationMap) {
            for (EMConversation conversation : conversationMap.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A sort failure is only logged, and the list is returned in whatever order it then holds.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * sort conversations according time stamp of last message
     */
    private static void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending order of last-message time: for times 100 and 200, compare(100, 200)
        // returns 1, so the 200 conversation comes first. equals handles the tie because first is
        // a boxed Long, and == would compare references.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

}
