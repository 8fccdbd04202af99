/*
 * Lists chat groups by name and narrows them with a text filter. groupList is what is shown and
 * clicked, while copyGroupList keeps the full set that every filter pass reads; updateItem resets
 * both and refreshes the view. getFilter lazily creates one GroupFilter. Its performFiltering
 * builds the matching subset, and its publishResults swaps that subset into groupList and notifies
 * the view. Clicks report the bound position together with the list shown at click time.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMGroup;
import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupHolder> implements Filterable {

    private Context context;
    /**
     * The currently displayed list, which publishResults replaces after each filter pass.
     */
    private List<EMGroup> groupList;
    private OnItemClickListener itemClickListener;


    private GroupFilter mFilter;
    /**
     * Holds the full, unfiltered set. It is volatile because Filter runs performFiltering on a
     * worker thread, while updateItem may replace this reference on the main thread.
     */
    private volatile List<EMGroup> copyGroupList;
    public GroupAdapter(Context context,List<EMGroup> groupList) {
        this.context = context;
        this.groupList = groupList;
        this.copyGroupList = new ArrayList<>();
        // Copied so that filtering, which reassigns groupList, leaves the full set as it was.
        this.copyGroupList.addAll(groupList);
    }

    public void updateItem(List<EMGroup> groupList) {
        this.groupList = groupList;
        this.copyGroupList = new ArrayList<>(groupList);
        notifyDataSetChanged();
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.em_row_group,parent,false);
        return new GroupHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, final  int position) {
        if (groupList.size()>0) {
            holder.tv_group_name.setText(groupList.get(position).getGroupName());
            holder.rl_group_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null) {
                        // The position is captured at bind time, and the list passed is groupList
                        // as it stands at the click, so after filtering the index refers to the
                        // filtered list.
                        itemClickListener.onClick(position,groupList);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    @Override
    public int getItemCount() {
        return groupList.size();
    }

    @Override
    public Filter getFilter() {
        // Created once, so later calls return the same filter, and its constructor argument is the
        // list as it was at the first call.
        if (mFilter == null) {
            mFilter = new GroupFilter(groupList);
        }
        return mFilter;
    }
    private class GroupFilter extends Filter {

        private List<EMGroup> mOriginalValues;

        public GroupFilter(List<EMGroup> list) {
            mOriginalValues = list;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final FilterResults results = new FilterResults();
            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<>();
            }

            // Read once so the whole pass works on one list, even if updateItem swaps
            // copyGroupList in the meantime.
            final List<EMGroup> source = copyGroupList;
            // A null or empty query yields the full set.
            if (charSequence == null || charSequence.length() == 0) {
                results.values = source;
                results.count = source.size();
            } else {
                // Matching ignores case and uses each group's toString text. A group is kept if
                // the whole text or any space-separated word starts with the query: query "ab"
                // keeps "foo abc" through its second word but drops "cab".
                String prefixString = charSequence.toString().toLowerCase();
                final int count = source.size();
                final ArrayList<EMGroup> newValues = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    final EMGroup value = source.get(i);
                    final String valueText = value.toString().toLowerCase();
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value);

                    } else {
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(value);
                                // Stops at the first matching word so a group is added only once.
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            LogUtils.e("results.count ============>"+results.count);
            // A null result becomes an empty list, so getItemCount and onBindViewHolder always
            // have a list to read.
            groupList = (List<EMGroup>) results.values;
            if (groupList == null) {
                groupList = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }
    class GroupHolder extends RecyclerView.ViewHolder {

        TextView tv_group_name;
        RelativeLayout rl_group_item;

        GroupHolder(View itemView) {
            super(itemView);
            tv_group_name = (TextView) itemView.findViewById(R.id.tv_group_name);
            rl_group_item = (RelativeLayout) itemView.findViewById(R.id.rl_group_item);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the row index and the list that the index refers to.
         */
        void onClick(int position, List<EMGroup> groupList);
    }
}
