/*
 * Binds project list cards. The info and fall-state flag go to the data-binding layout, and demand
 * types become tag chips in a flow layout. The tag row shows whenever at least one of three status
 * strings is present. Tapping the intention button reports the project id to an optional
 * IntentionInterface listener.
 */
package com.zalrara.jyb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.ItemProjectListBinding;
import com.zalrara.jyb.manager.ActivityManager;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ProjectListAdapter extends BaseAdapter<ProjectListInfo, ItemProjectListBinding> {

    private IntentionInterface intentionInterface;
    /**
     * Set only through the two-argument constructor and pushed to the layout on every bind.
     */
    private boolean showFallState = false;

    public ProjectListAdapter(List<ProjectListInfo> list) {
        super(list);
    }

    public ProjectListAdapter(List<ProjectListInfo> list, boolean showFallState) {
        super(list);
        this.showFallState = showFallState;
    }

    @Override
    protected void onBindItem(ItemProjectListBinding binding, ProjectListInfo info, int position) {
        binding.setInfo(info);
        binding.setShowFallState(showFallState);

        if (Utils.isListNotEmpty(info.getDemandTypesStr())) {
            // A new TagAdapter is created on each bind. Chips are inflated with the current
            // activity from ActivityManager, and labelLayout is passed as parent for layout params
            // without attaching.
            binding.labelLayout.setAdapter(new TagAdapter<String>(info.getDemandTypesStr()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView lable_tv = (TextView) LayoutInflater.from(ActivityManager.getInstance().getCurrentActivity()).inflate(R.layout.label_project, binding.labelLayout, false);
                    lable_tv.setText(s);
                    return lable_tv;
                }
            });
        } else {
            // Clears chips left over from a recycled card whose earlier item had demand types.
            binding.labelLayout.removeAllViews();
        }

        // The tag row is hidden only when all three strings are empty; any single non-empty one
        // shows it.
        if (StringUtil.isEmpty(info.getFallPressStr()) && StringUtil.isEmpty(info.getProjectStageStr()) && StringUtil.isEmpty(info.getRegisterTagStr())) {
            binding.setShowTag(false);
        } else {
            binding.setShowTag(true);
        }

        binding.intentionTv.setOnClickListener(view -> {
            // The listener is optional; taps do nothing until setIntentionInterface is called.
            if (intentionInterface != null) {
                intentionInterface.intention(info.getProjectId());
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_project_list;
    }

    public void setIntentionInterface(IntentionInterface intentionInterface) {
        this.intentionInterface = intentionInterface;
    }

    /**
     * Callback that receives the tapped card's project id.
     */
    public interface IntentionInterface {
        void intention(int projectId);
    }
}
