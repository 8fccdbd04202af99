package com.zalrara.jyb.ui.main;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ConversationListAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentMessageBinding;
import com.zalrara.jyb.model.ConversationBean;
import com.zalrara.jyb.view.ChatActivity;
import com.zalrara.jyb.vm.main.MessageViewModel;

import java.util.ArrayList;

/**
 * @description：消息页，会话列表
 */
@CreateViewModel(viewModel = MessageViewModel.class)
public class MessageFragment extends BaseFragment<MessageViewModel, FragmentMessageBinding> {

    private ConversationListAdapter conversationAdapter;

    @Override
    public void initView() {
        // initView runs on every onCreateView while the view tree is kept, so the list is built
        // only once.
        if (conversationAdapter == null) {
            initConversationList();
        }
        mViewModel.loadConversationList();
    }

    private void initConversationList() {
        conversationAdapter = new ConversationListAdapter(mActivity, new ArrayList<>());
        conversationAdapter.setOnConversationClickListener(this::toChat);
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(conversationAdapter);
        // fragment_message binds no views of its own, so the list fills its root.
        ((ViewGroup) mBinding.getRoot()).addView(recyclerView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mViewModel.emConversations.observe(this, list -> {
            conversationAdapter.clearAll();
            conversationAdapter.addAll(list);
        });
    }

    private void toChat(ConversationBean bean) {
        Intent intent = new Intent(mActivity, ChatActivity.class);
        // userId is the other party's chat user name.
        intent.putExtra("userId", bean.getToUserName());
        intent.putExtra("conversationId", bean.getConversationId());
        intent.putExtra("projectId", bean.getProjectId());
        startActivity(intent);
    }

    @Override
    public int getBrId() {
        return 37;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
}
