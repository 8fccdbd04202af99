/*
 * Shows a fixed array of strings as a list, one title per row inflated from item_edit_park, and
 * passes each row tap to the listener registered through setOnItemClickListener, along with the
 * row's position.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.OnItemClickListener;

public class EditParkAdapter extends RecyclerView.Adapter<EditParkAdapter.ParkHolder> {
        private Context mContext;
        private OnItemClickListener mClickListener;
        private String[] title;

    /**
     * Must be called before any row is tapped, because the click handler calls the listener
     * without a null check, so a tap with no listener throws NullPointerException.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public EditParkAdapter(Context context, String[] mTitle) {
        this.mContext = context;
        this.title = mTitle;
    }

    @Override
    public ParkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParkHolder(LayoutInflater.from(mContext).inflate(R.layout.item_edit_park, parent, false));
    }

    @Override
    public void onBindViewHolder(ParkHolder holder, final int position) {
        holder.item_tv_park_title.setText(title[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when the row was bound, so the listener
                // receives the bind-time index.
                mClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so the title array given to the constructor must be
        // non-null.
        return title.length;
    }

    class ParkHolder extends RecyclerView.ViewHolder {
        TextView item_tv_park_title;

        public ParkHolder(View itemView) {
            super(itemView);
            item_tv_park_title = (TextView) itemView.findViewById(R.id.item_tv_park_title);
        }
    }
}
