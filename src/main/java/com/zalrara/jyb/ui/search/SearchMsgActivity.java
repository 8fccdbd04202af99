/*
 * Searches the user's chat groups: SearchMsgViewModel's groupList LiveData fills a GroupAdapter,
 * the search box filters it, and tapping a group opens ChatActivity for that group. Group data is
 * requested both from the view model and through EaseMessageManager.loadGroupList when the screen
 * starts.
 */
package com.zalrara.jyb.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hyphenate.chat.EMGroup;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ConversationListAdapter;
import com.zalrara.jyb.adapter.GroupAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivitySearchMsgBinding;
import com.zalrara.jyb.manager.EaseMessageManager;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.view.ChatActivity;
import com.zalrara.jyb.vm.search.SearchMsgViewModel;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(viewModel = SearchMsgViewModel.class)
public class SearchMsgActivity extends BaseActivity<SearchMsgViewModel, ActivitySearchMsgBinding> {

    private GroupAdapter groupAdapter;
    /**
     * Starts empty and is replaced by each groupList emission.
     */
    private List<EMGroup> groupList =new ArrayList<>();
    private ConversationListAdapter conversationAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getBrId() {
        return 63;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_msg;
    }

    @Override
    public void initView() {
        mViewModel.getGroupList();
        EaseMessageManager.getInstance().loadGroupList(this);
        groupAdapter = new GroupAdapter(this, groupList);
        mBinding.recyclerView.setAdapter(groupAdapter);

        mViewModel.groupList.observe(this,data->{
            // Each emission replaces both this list and the adapter's items.
            this.groupList=data;
            groupAdapter.updateItem(groupList);
        });

        groupAdapter.setOnItemClickListener(new GroupAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, List<EMGroup> mData) {
                // Type is 1001 for a park role, 1002 for a project role and 0 for any other role;
                // the park check wins if both hold.
                int type = 0;
                if (RoleUtils.isParkRole()) {
                    type = 1001;
                } else if (RoleUtils.isProjectRole()) {
                    type = 1002;
                }
                Intent intent = new Intent(SearchMsgActivity.this, ChatActivity.class);
                intent.putExtra("chatType", 2);
                // position indexes mData, the list the adapter passes in, so a tap on a filtered
                // result resolves to the group shown; the group id serves as both conversation id
                // and user id.
                intent.putExtra("conversationId", mData.get(position).getGroupId());
                intent.putExtra("userId", mData.get(position).getGroupId());
                // The current user's own avatar and nickname are read from shared preferences, not
                // from the group.
                intent.putExtra("user_head_image", SharedPrefsUtil.getStringPrefs(SearchMsgActivity.this, "ease_head_image"));
                intent.putExtra("nick_name",SharedPrefsUtil.getStringPrefs(SearchMsgActivity.this, "ease_nick_name"));
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        mBinding.searchCancel.setOnClickListener(v -> finish());

        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.searchClearIv.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                groupAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text fires onTextChanged, which hides this icon and resets the filter to
        // the empty string.
        mBinding.searchClearIv.setOnClickListener(v -> mBinding.searchEdit.getText().clear());
    }
}
