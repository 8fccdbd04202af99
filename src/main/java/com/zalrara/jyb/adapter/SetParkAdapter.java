/*
 * Shows a list of authentication names in which the first occurrence of the current search text is
 * colored main_blue. A tap on a row passes that row's bean to the registered OnSetParkListener.
 * setSearchVal only stores the text; rows pick it up the next time they bind, so the caller must
 * refresh the adapter to see a new highlight.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.AuthenticationBean;

import java.util.List;

public class SetParkAdapter extends RecyclerView.Adapter<SetParkAdapter.SetParkHolder> {
    private Context context;
    private List<AuthenticationBean> listData;
    private OnSetParkListener mOnSetParkListener;
    /**
     * A null or empty value turns highlighting off.
     */
    private String searchVal;

    public interface OnSetParkListener {
        void onSetPark(AuthenticationBean bean);
    }

    /**
     * Must be set before any row is tapped; the click handler calls it without a null check.
     */
    public void setOnSetParkListener(OnSetParkListener onSetParkListener){
        this.mOnSetParkListener = onSetParkListener;
    }

    public SetParkAdapter(Context context, List<AuthenticationBean> listData){
        this.context = context;
        this.listData = listData;
    }

    /**
     * Stores the text without a refresh.
     */
    public void setSearchVal(String searchVal){
        this.searchVal = searchVal;
    }

    @Override
    public SetParkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetParkHolder(LayoutInflater.from(context).inflate(R.layout.layout_setpark,parent,false));
    }

    @Override
    public void onBindViewHolder(SetParkHolder holder, int position) {
        AuthenticationBean authenticationBean = listData.get(position);
        String name = authenticationBean.getAuthName();
        // With a null or empty name, the text is cleared.
        if (!TextUtils.isEmpty(name)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            if (TextUtils.isEmpty(searchVal)) {
                holder.item_tv_park_name.setText(name);
            } else {
                // indexOf is case-sensitive and finds only the first match. For example, name
                // "ABCBC" with search "BC" gives start 1 and end 3, so only the first "BC" is
                // colored.
                int highlightStart = name.indexOf(searchVal);
                int highlightEnd = highlightStart + searchVal.length();
                // When the search text is absent from the name, the plain name is shown.
                if (highlightStart < 0) {
                    holder.item_tv_park_name.setText(name);
                } else {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                    // either edge of the span.
                    builder.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.main_blue)),
                            highlightStart,
                            highlightEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.item_tv_park_name.setText(builder);
                }
            }
        } else {
            holder.item_tv_park_name.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured at bind time is reported, not a lookup by position.
                mOnSetParkListener.onSetPark(authenticationBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Gives zero rows for a null list.
        return listData != null ? listData.size() : 0;
    }

    class SetParkHolder extends RecyclerView.ViewHolder{
        TextView item_tv_park_name;

        public SetParkHolder(View itemView) {
            super(itemView);
            item_tv_park_name = itemView.findViewById(R.id.item_tv_park_name);
        }
    }
}
