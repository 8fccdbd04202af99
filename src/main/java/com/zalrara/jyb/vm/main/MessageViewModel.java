/*
 * Backs the message screen. On construction it fetches a switch value and stores the result as the
 * boolean preference prefs_chat_show_phone. It then takes the conversation LiveData from the
 * EaseMessageManager singleton. loadConversationList hands reloading to that manager.
 * getRecommendMessage fetches a recommendation into recommendMessageInfo, which observers read
 * directly because the fields are public.
 */
package com.zalrara.jyb.vm.main;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.manager.EaseMessageManager;
import com.zalrara.jyb.model.ConversationBean;
import com.zalrara.jyb.model.RecommendMessageInfo;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.drawer.park.ParkDrawerInfo;

import java.util.HashMap;
import java.util.List;

public class MessageViewModel extends AndroidViewModel {
    //会话列表
    public MutableLiveData<List<ConversationBean>> emConversations;
    /**
     * 今日推荐
     */
    public MutableLiveData<RecommendMessageInfo> recommendMessageInfo = new MutableLiveData<>();


    public MessageViewModel(@NonNull Application application) {
        super(application);
        // The switch request starts before emConversations is assigned. Its result goes only to
        // shared preferences, so the order does not affect the fields.
        loadHaveCall(application);
        emConversations = EaseMessageManager.getInstance().getEmConversations();
    }

    public void loadHaveCall(Context context) {
        HashMap<String, Object> params = new HashMap<>(16);
        // The group key goes in the query string, and the POST body is an empty map.
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYB_CM_SWITCH", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // An empty response writes nothing, so the stored flag keeps whatever value it had
                // before.
                if (StringUtil.isNotEmpty(response)) {
                    List<ParkDrawerInfo> levelInfos = DataFactory.jsonToArrayList(response, ParkDrawerInfo.class);
                    // The flag is true only when the first parsed entry's key is "1001". Any other
                    // first key, or an empty parsed list, writes false.
                    if (!levelInfos.isEmpty() && "1001".equals(levelInfos.get(0).getKey())) {
                        SharedPrefsUtil.setBooleanSharedPrefs(context, "prefs_chat_show_phone", true);
                    } else {
                        XLog.e("no call");
                        SharedPrefsUtil.setBooleanSharedPrefs(context, "prefs_chat_show_phone", false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request always writes false.
                SharedPrefsUtil.setBooleanSharedPrefs(context, "prefs_chat_show_phone", false);
            }
        });
    }

    public void loadConversationList() {
        // The Application from AndroidViewModel is passed rather than an Activity context.
        EaseMessageManager.getInstance().loadConversationList(getApplication());
    }

    public void getRecommendMessage() {
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiCall().postCall(URLConstants.API_RECOMMEND_MESSAGE, params, new ApiCallback<RecommendMessageInfo>() {
            @Override
            public void onSuccess(RecommendMessageInfo response) {
                Log.e("ZL", "getRecommendMessage===" + response.toString());
                // Unlike the postValue calls in the other view models, setValue must run on the
                // main thread, so this depends on the callback being delivered there.
                recommendMessageInfo.setValue(response);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                Log.e("ZL", "getRecommendMessage===" + errorMsg);
            }
        });
    }
}
