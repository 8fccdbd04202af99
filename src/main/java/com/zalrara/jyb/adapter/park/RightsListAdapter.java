/*
 * Renders one park tier's benefit strings as a vertical list of dotted text rows, with the dot
 * drawable chosen by the page index passed in by ParkRightsAdapter.
 */
package com.zalrara.jyb.adapter.park;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;

public class RightsListAdapter extends RecyclerView.Adapter<RightsListAdapter.ViewHolder> {

    private Context mContext;
    private String[] values;
    private int pageIndex = 0;      //两种情况，0为金牌园区，1为认证园区；

    public RightsListAdapter(Context context,String[] values,int pageIndex){
        this.mContext = context;
        this.values = values;
        this.pageIndex = pageIndex;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_rights_list,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Null or empty entries become INVISIBLE rows that keep their height; both branches set
        // visibility explicitly because a recycled holder may still carry the other state.
        if (!TextUtils.isEmpty(values[position])) {
            holder.tv_text.setText(values[position]);
            holder.tv_text.setVisibility(View.VISIBLE);
            holder.view_dot.setVisibility(View.VISIBLE);
            int resId = getDotDrawable();
            holder.view_dot.setBackground(mContext.getResources().getDrawable(resId));
        }else {
            holder.tv_text.setVisibility(View.INVISIBLE);
            holder.view_dot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Page 0 selects one circular drawable and every other index selects the other.
     */
    private int getDotDrawable(){

        if (pageIndex == 0)
            return R.drawable.border_circular_efb76b;
        else
            return R.drawable.border_circular_0084fe;
    }

    @Override
    public int getItemCount() {
        // One row per array entry, empty ones included, so a ten-entry array always yields ten
        // rows.
        return values.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_text;
        View view_dot;
        ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_text = itemView.findViewById(R.id.tv_text);
            view_dot = itemView.findViewById(R.id.view_dot);
        }
    }
}
