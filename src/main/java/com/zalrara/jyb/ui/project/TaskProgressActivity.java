/*
 * Shows a task's progress list. start packs the task id and conversation id into the Intent.
 * initView builds TaskProgressAdapter with the conversation id and shows a progress indicator.
 * onResume asks the view model for the list, and each LiveData update hides the indicator and
 * passes the list to the adapter.
 */
package com.zalrara.jyb.ui.project;

import android.content.Context;
import android.content.Intent;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.TaskProgressAdapter;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.CreateViewModel;
import com.zalrara.jyb.databinding.ActivityTaskProgressBinding;
import com.zalrara.jyb.vm.project.TaskProgressViewModel;

/**
 * 任务列表
 */
@CreateViewModel(viewModel = TaskProgressViewModel.class)
public class TaskProgressActivity extends BaseActivity<TaskProgressViewModel, ActivityTaskProgressBinding> {
    /**
     * Kept in a field because onResume, not initView, issues the request, so the list is fetched
     * again each time the screen resumes.
     */
    private int taskId;

    public static void start(Context context, int taskId, String conversationId) {
        Intent intent = new Intent(context, TaskProgressActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("conversationId", conversationId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mViewModel.init();
        // Defaults to 0 when the extra is missing.
        taskId = getIntent().getIntExtra("taskId", 0);
        String conversationId = getIntent().getStringExtra("conversationId");
        mBinding.header.setTitle("任务");
        showProgress();
        // Built with whatever listMutableLiveData holds now, which may be nothing before the first
        // request. Later data arrives through notData in the observer below.
        TaskProgressAdapter adapter = new TaskProgressAdapter(this, mViewModel.listMutableLiveData.getValue(), conversationId);
        mBinding.recyclerView.setAdapter(adapter);

        mViewModel.listMutableLiveData.observe(this, list -> {
            hideProgress();
            adapter.notData(list);
        });
        mBinding.header.setLeftClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.requestList(taskId);
    }

    @Override
    public int getBrId() {
        return 81;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_progress;
    }
}
