/*
 * Fetches a group's member list from the server on demand and exposes it as LiveData for the UI to
 * observe. init does nothing beyond the base class, so nothing loads until loadGroupMember is
 * called with a group id.
 */
package com.zalrara.jyb.vm.chat;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.model.GroupMemberInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.URLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberListViewModel extends BaseViewModel {
    private MutableLiveData<List<GroupMemberInfo>> memberList = new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
    }

    public void loadGroupMember(String id) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("groupId", id);
        new ApiCall().postCall(URLConstants.API_GROUP_MEMBER, params, new ApiCallback<List<GroupMemberInfo>>(GroupMemberInfo.class) {
            @Override
            public void onSuccess(List<GroupMemberInfo> list) {
                // Only a non-empty result is posted. An empty or null list leaves observers
                // holding the previous members, and a failure only shows a toast.
                if (list != null && list.size() > 0) {
                    memberList.postValue(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CenterToastUtils.getInstance().show(msg);
            }
        });
    }

    public MutableLiveData<List<GroupMemberInfo>> getMemberList() {
        return memberList;
    }
}
