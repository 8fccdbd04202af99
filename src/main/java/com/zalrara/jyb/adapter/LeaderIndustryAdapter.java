/*
 * Backs an ExpandableListView of industry groups. Each group has a single child row that shows all
 * of that group's sub-industries as tags in a TagFlowLayout. getGroupView colours a group's title
 * blue when any of its sub-industries has chooseFlag 1001 and switches the expand label and arrow.
 * getChildView builds a fresh TagAdapter each time, restores selected tags from the chooseFlag
 * values, and toggles chooseFlag on tag clicks. It reports deselection to the
 * OnItemChildDeleteListener and reports each new selection set to the OnItemChildClickListener.
 * Both listeners must be set before a child row is shown.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.OnItemChildClickListener;
import com.zalrara.jyb.inter.OnItemChildDeleteListener;
import com.zalrara.jyb.model.FilterTagBean;
import com.zalrara.jyb.model.LeaderIndustryBean;
import com.zalrara.jyb.utils.DetailUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类的用途：行业分类 适配器
 */
public class LeaderIndustryAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private ArrayList<LeaderIndustryBean> mIndustryList;
    private List<FilterTagBean> mChildTagList = new ArrayList<>();
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildDeleteListener mDeleteListener;
    /**
     * Overwritten on every getChildView call, so it refers only to the most recently bound child's
     * adapter.
     */
    private TagAdapter mChildTagAdapter;
    /**
     * Scratch set shared by all groups; it is cleared and refilled on each child bind before being
     * handed to the tag adapter.
     */
    private Set<Integer> selectPosSet = new HashSet<>();


    public LeaderIndustryAdapter(Context mContext, ArrayList<LeaderIndustryBean> list) {
        this.mContext = mContext;
        this.mIndustryList = list;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemChildDeleteListener(OnItemChildDeleteListener deleteListener) {
        this.mDeleteListener = deleteListener;
    }

    @Override
    public int getGroupCount() {
        // mIndustryList must be non-null, since no null check is made here or in the other group
        // accessors.
        return mIndustryList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group always has exactly one child row: the whole tag cloud of its sub-industries.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mIndustryList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child per group, childPosition is 0 here, so this returns the group's first
        // sub-industry.
        return mIndustryList.get(groupPosition).getIndustryTreeResp().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they stay stable only as long as the list is not reordered
        // while shown.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Standard convertView reuse: views are looked up only when inflating, and the holder
        // travels on the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader_industry_group, parent, false);
            holder = new GroupViewHolder();
            holder.groupTitle = convertView.findViewById(R.id.item_group_title);
            holder.groupState = convertView.findViewById(R.id.item_group_state);
            holder.groupLine = convertView.findViewById(R.id.item_group_line);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        LeaderIndustryBean bean = mIndustryList.get(groupPosition);
        // isChoose scans the sub-industries and returns true on the first one with chooseFlag
        // 1001.
        if (isChoose(bean.getIndustryTreeResp())) {
            holder.groupTitle.setTextColor(Color.parseColor("#0084FE"));
        } else {
            holder.groupTitle.setTextColor(Color.parseColor("#303133"));
        }
        holder.groupTitle.setText(bean.getCnName());
        // Expanded groups show the up arrow and "收起" and hide the divider line; collapsed groups
        // show the down arrow and "展开" with the line visible.
        if (isExpanded) {
            DetailUtils.setDrawableRight(mContext, holder.groupState, R.mipmap.icon_arrows_top);
            holder.groupState.setText("收起");
            holder.groupLine.setVisibility(View.GONE);
        } else {
            DetailUtils.setDrawableRight(mContext, holder.groupState, R.mipmap.icon_arrows_down);
            holder.groupState.setText("展开");
            holder.groupLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leader_industry_child, parent, false);
            holder = new ChildViewHolder();
            holder.childTag = convertView.findViewById(R.id.item_child_leader_tag);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        List<LeaderIndustryBean.SonsBean> list = mIndustryList.get(groupPosition).getIndustryTreeResp();
        // A new TagAdapter is made on every bind over the group's live SonsBean list, so
        // chooseFlag changes made by clicks are seen on the next bind.
        mChildTagAdapter = new TagAdapter<LeaderIndustryBean.SonsBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, LeaderIndustryBean.SonsBean sonsBean) {
                View view = View.inflate(mContext,
                        R.layout.item_tag_leader_park, null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(sonsBean.getCnName());
                return view;
            }
        };
        holder.childTag.setAdapter(mChildTagAdapter);
        holder.childTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LeaderIndustryBean.SonsBean sonsBean = list.get(position);
                // 1001 marks a chosen tag: clicking it sets 1002 and tells the delete listener.
                // Clicking an unchosen tag sets 1001 without a callback, and that selection is
                // reported through onSelected instead.
                if (sonsBean.getChooseFlag() == 1001) {
                    //取消选中
                    sonsBean.setChooseFlag(1002);
                    mDeleteListener.onItemChildDelete(groupPosition, position);
                } else {
                    //选中
                    sonsBean.setChooseFlag(1001);
                }
                return true;
            }
        });

        // The parameter shadows the field of the same name, so the listener receives the layout's
        // own selection set, not selectPosSet.
        holder.childTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                mOnItemChildClickListener.onItemChlidClick(groupPosition, childPosition, selectPosSet);
            }
        });
        // Since childPosition is 0, this compares the first sub-industry's parentId with the group
        // id; the saved selection is restored only when they match.
        String child = mIndustryList.get(groupPosition).getIndustryTreeResp().get(childPosition).getParentId();
        String sons = mIndustryList.get(groupPosition).getId();
        if (sons.equals(child)) {
            selectPosSet.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getChooseFlag() == 1001) {
                    selectPosSet.add(i);
                }
            }
            // An empty set is not passed on, so a group with nothing chosen leaves the new
            // adapter's selection untouched.
            if (selectPosSet.size() != 0) {
                mChildTagAdapter.setSelectedList(selectPosSet);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        TextView groupTitle;
        TextView groupState;
        View groupLine;
    }

    static class ChildViewHolder {
        TagFlowLayout childTag;
    }

    private boolean isChoose(List<LeaderIndustryBean.SonsBean> sonsBeans) {
        for (int i = 0; i < sonsBeans.size(); i++) {
            if (sonsBeans.get(i).getChooseFlag() == 1001) {
                return true;
            }
        }
        return false;
    }
}
