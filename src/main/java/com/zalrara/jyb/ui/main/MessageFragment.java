/*
 * Shows today's recommendation row and the chat conversation list, both fed by MessageViewModel's
 * LiveData. The two observers are registered once, guarded by the adapter still being null. Both
 * loads are requested on every initView. Each conversation emission replaces the whole list, and
 * each recommendation emission shows or hides the row. Tapping a conversation goes through toChat,
 * which builds the ChatActivity intent from the conversation, a group lookup, stored profile prefs
 * and the user's role.
 */
package com.zalrara.jyb.ui.main;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ConversationListAdapter;
import com.zalrara.jyb.basic.BaseFragment;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.FragmentMessageBinding;
import com.zalrara.jyb.model.ConversationBean;
import com.zalrara.jyb.ui.project.ProjectDetailActivity;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.view.ChatActivity;
import com.zalrara.jyb.vm.main.MessageViewModel;

import java.util.ArrayList;

/**
 * @description：消息页，今日推荐和会话列表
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
            initRecommendMessage();
        }
        // These run outside the null check, so both loads are asked for again each time the view
        // is created, not only the first time.
        mViewModel.loadConversationList();
        mViewModel.getRecommendMessage();
    }

    private void initConversationList() {
        conversationAdapter = new ConversationListAdapter(mActivity, new ArrayList<>());
        conversationAdapter.setOnConversationClickListener(this::toChat);
        mBinding.conversationRv.setAdapter(conversationAdapter);
        mViewModel.emConversations.observe(this, list -> {
            // Each emission carries the full list, so the old rows are cleared first; adding
            // without clearing would repeat every conversation.
            conversationAdapter.clearAll();
            conversationAdapter.addAll(list);
        });
    }

    /**
     * 今日推荐: the row opens the project it names.
     */
    private void initRecommendMessage() {
        mViewModel.recommendMessageInfo.observe(this, info -> {
            // A null value only hides the row; its texts and click listener stay from the last
            // non-null value but are not visible.
            mBinding.recommendLl.setVisibility(info == null ? View.GONE : View.VISIBLE);
            if (info == null) {
                return;
            }
            mBinding.recommendNameTv.setText(info.getProjectName());
            mBinding.recommendContentTv.setText(info.getMsgText());
            mBinding.recommendTimeTv.setText(info.getMsgTime());
            // The listener is replaced on every non-null emission, so a tap opens the project of
            // the latest recommendation.
            mBinding.recommendLl.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("project_detail_id", info.getProjectId());
                intent.putExtra("project_detail_name", info.getProjectName());
                startActivity(intent);
            });
        });
    }

    /**
     * Opens the chat as SearchMsgActivity does: a group's conversation as a group chat, the
     * logged-in user's head image and nick name, and the chat type of the user's role.
     */
    private void toChat(ConversationBean bean) {
        // The park role is checked first, so a user passing both checks gets 1001; a user passing
        // neither gets 0.
        int type = 0;
        if (RoleUtils.isParkRole()) {
            type = 1001;
        } else if (RoleUtils.isProjectRole()) {
            type = 1002;
        }
        Intent intent = new Intent(mActivity, ChatActivity.class);
        boolean group = EMClient.getInstance().groupManager().getGroup(bean.getConversationId()) != null;
        // A conversation whose id the local group manager finds gets 2; any other id, such as a
        // user name, gets 1.
        intent.putExtra("chatType", group ? 2 : 1);
        intent.putExtra("conversationId", bean.getConversationId());
        // userId is the other party's chat user name, or the group id.
        intent.putExtra("userId", bean.getToUserName());
        intent.putExtra("user_head_image", SharedPrefsUtil.getStringPrefs(mActivity, "ease_head_image"));
        intent.putExtra("nick_name", SharedPrefsUtil.getStringPrefs(mActivity, "ease_nick_name"));
        intent.putExtra("type", type);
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
