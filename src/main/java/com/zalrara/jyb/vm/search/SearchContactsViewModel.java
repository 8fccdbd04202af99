/*
 * Exposes the contact-list LiveData held by EaseMessageManager and a holder for the search text.
 * The contact field stays null until init assigns it, so observers must attach after init.
 */
package com.zalrara.jyb.vm.search;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.manager.EaseMessageManager;
import com.zalrara.jyb.model.ConversationBean;

import java.util.List;

/**
 * 联系人搜索
 */
public class SearchContactsViewModel extends BaseViewModel {

     public MutableLiveData<List<ConversationBean>> emSearchContacts;
     public  MutableLiveData<String> inputContent =new MutableLiveData<>();

    @Override
    public void init() {
        super.init();
        emSearchContacts= EaseMessageManager.getInstance().getEmContactsList();

    }
}
