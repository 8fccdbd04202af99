/*
 * Lets the user pick a chat contact to send a file to: the file Uri arrives as the Intent data,
 * contacts come from SearchContactsViewModel's emSearchContacts LiveData, and a text box filters
 * them. Choosing a contact asks for confirmation, sends the file through EaseMessageManager and
 * closes the screen.
 */
package com.zalrara.jyb.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ConversationListAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivitySearchContactsBinding;
import com.zalrara.jyb.manager.EaseMessageManager;
import com.zalrara.jyb.vm.search.SearchContactsViewModel;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

import java.util.ArrayList;

@CreateViewModel(viewModel = SearchContactsViewModel.class)
public class SearchContactsActivity extends BaseActivity<SearchContactsViewModel, ActivitySearchContactsBinding> {
    private ConversationListAdapter conversationAdapter;
    public static final int REQUEST_CODE=1000;

    /**
     * context must be an Activity, since it is cast to start this screen for a result with
     * REQUEST_CODE; uri becomes the Intent data sent later.
     */
    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, SearchContactsActivity.class);
        intent.setData(uri);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void finish() {
        // Every exit, whether cancel, back or after sending, reports result code 1000 to the
        // caller.
        setResult(1000);
        super.finish();
    }

    @Override
    public int getBrId() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_contacts;
    }

    @Override
    public void initView() {
        mViewModel.init();
        EaseMessageManager.getInstance().loadContactsList();
        // Seeds the adapter with the current contacts, or an empty list when the LiveData holds
        // none yet.
        conversationAdapter = new ConversationListAdapter(SearchContactsActivity.this, mViewModel.emSearchContacts.getValue() == null ? new ArrayList<>() : mViewModel.emSearchContacts.getValue());
        mBinding.searchMsg.setAdapter(conversationAdapter);

        mViewModel.emSearchContacts.observe(this, conversationBeans -> {
            // Each emission replaces the adapter's contents instead of appending.
            conversationAdapter.clearAll();
            conversationAdapter.addAll(conversationBeans);

        });
        conversationAdapter.setOnConversationClickListener(convBean -> {
            new JYBAlertDialog(SearchContactsActivity.this)
                    .setTitleShow(false)
                    .setContentTv("您好，是否确认发送文件至" + convBean.getNickName())
                    .setLeftBtnShow(true)
                    .setLeftBtnTv("取消")
                    .setRightBtnTv("确认")
                    .setOnRightClickListener(() -> {
                        // Sends the file named by the Uri given to start to the chosen
                        // conversation, then closes.
                        EaseMessageManager.getInstance().sendFileMessage(SearchContactsActivity.this,convBean.getConversationId(),getIntent().getData());
                        finish();
                    })
                    .show();
        });

        mBinding.searchCancel.setOnClickListener(v -> finish());

        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is hidden while the box is empty; every change re-runs the
                // adapter's filter with the full text.
                mBinding.searchClearIv.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                conversationAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
