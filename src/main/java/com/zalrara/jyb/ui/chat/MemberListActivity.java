/*
 * Lets the user pick a member of a Hyphenate chat group to mention with @, and hands the choice
 * back through the activity result. The group id comes from the launching intent and the view
 * model loads the members. Its LiveData observer then replaces the list, refreshes the adapter and
 * rebuilds the array of accounts. Tapping a row returns one nickname and account, while the "all"
 * button returns every loaded account.
 */
package com.zalrara.jyb.ui.chat;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.MemberListAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityMemberListBinding;
import com.zalrara.jyb.model.GroupMemberInfo;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.view.DividerNoLastLine;
import com.zalrara.jyb.vm.chat.MemberListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@CreateViewModel(viewModel = MemberListViewModel.class)
public class MemberListActivity extends BaseActivity<MemberListViewModel, ActivityMemberListBinding> {
    @Override
    public int getBrId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_list;
    }

    private MemberListAdapter adapter;
    private List<GroupMemberInfo> members;
    private EMGroup group;
    private String groupId, currentUser;
    /**
     * Stays null until the first member list arrives, so the "all" button does nothing before
     * loading finishes.
     */
    private String[] toUserId;

    /**
     * initData must run before initAdapter, because the adapter is built on the list initData
     * creates. initAdapter must run before initObserve, because the observer calls adapter.update.
     * loadData runs last, once the observer is in place.
     */
    @Override
    public void initView() {
        initHeader();
        initData();
        initAdapter();
        initListener();
        initObserve();
        loadData();
    }
    private void initHeader() {
        mBinding.header.setTitle("选择@的人");
        mBinding.header.setLeftImgResource(R.mipmap.icon_title_close);
        mBinding.header.setLeftClickListener(v -> finish());
        mBinding.header.setRightTextVisibility(View.INVISIBLE);
    }
    private void initData(){
        members = new ArrayList<>();
        groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        currentUser = EMClient.getInstance().getCurrentUser();
        LogUtils.e("当前用户===============>"+EMClient.getInstance().getCurrentUser());
    }
    private void initAdapter() {
        DividerNoLastLine divider = new DividerNoLastLine(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.item_grey_divider)));
        adapter = new MemberListAdapter(this, members);
        // The listener reads the members field at click time, so after the observer swaps the
        // list, the position indexes the latest one.
        adapter.setItemListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("username", members.get(position).getNickName());
            intent.putExtra("toUserId", members.get(position).getUserAccount());
            setResult(RESULT_OK, intent);
            finish();
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.recyclerView.setAdapter(adapter);
    }
    private void initListener() {
        mBinding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty member list yields a zero-length array, so the button then returns no
                // result.
                if(toUserId!=null&&toUserId.length>0){
                    setResult(RESULT_OK,new Intent().putExtra("username", "所有人").putExtra("toArrayId", toUserId));
                    finish();
                }
            }
        });
    }
    /**
     * The two group-manager calls run on a new thread: first the group is fetched, then up to 200
     * members from an empty cursor. An exception from either is printed, and the UI-thread step is
     * still posted.
     */
    private void updateGroupData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
                    EMClient.getInstance().groupManager().fetchGroupMembers(groupId,"",200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(group.getMembers()!=null){
                            group.getMembers().size();
                        }
                    }
                });
            }
        }).start();
    }
    private void initObserve() {
        // For example, three loaded members give the label 所有人(3) and a three-entry toUserId array
        // holding their accounts in list order.
        mViewModel.getMemberList().observe(this, members -> {
            hideProgressDelayed();
            this.members = members;
            mBinding.tvAll.setVisibility(View.VISIBLE);
            mBinding.tvAll.setText("所有人("+this.members.size()+")");
            adapter.update(this.members);
            toUserId = new String[members.size()];
            for(int i=0;i<members.size();i++){
                toUserId[i] = members.get(i).getUserAccount();
            }
        });
    }
    private void loadData() {
        // The loading indicator is hidden only inside the member-list observer, so it stays up
        // until the view model posts a list.
        showLoading("加载中...");
        mViewModel.loadGroupMember(groupId);
    }
    /**
     * Removes only the first occurrence of currentUser, in place, and returns the same list. For
     * example, ["a","me","b"] with currentUser "me" becomes ["a","b"].
     */
    private List<String> arrayList(List<String> toUserIds){
        if(toUserIds.contains(currentUser)){
            toUserIds.remove(toUserIds.indexOf(currentUser));
        }
        return toUserIds;
    }
}
