/*
 * Exposes conversations and groups taken from EaseMessageManager, plus a holder for the search
 * text typed by the user.
 */
package com.zalrara.jyb.vm.search;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMGroup;
import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.manager.EaseMessageManager;
import com.zalrara.jyb.model.ConversationBean;

import java.util.List;

/**
 * 消息搜索
 */
public class SearchMsgViewModel extends BaseViewModel {

    public MutableLiveData<List<ConversationBean>> emSearchConversations=new MutableLiveData<>();
    public MutableLiveData<List<EMGroup>>groupList = new MutableLiveData<>();
    public  MutableLiveData<String> inputContent =new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        // Replaces the field's initial LiveData with the manager's object, so observers must
        // subscribe after init.
        emSearchConversations= EaseMessageManager.getInstance().getEmConversations();
    }

    public void  getGroupList(){
       // Swaps in the manager's group LiveData; observers attached to the earlier object do not
       // see its updates.
       groupList= EaseMessageManager.getInstance().getGroupList();
    }


}
