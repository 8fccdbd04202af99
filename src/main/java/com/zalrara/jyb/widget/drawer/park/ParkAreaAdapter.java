package com.zalrara.jyb.widget.drawer.park;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.widget.drawer.ParkDrawerSelectListener;

import java.util.List;

/**
 * Single-choice option grid of a filter drawer. A tap checks an option, a second tap on it
 * unchecks it. At most showCount options are shown (6 at first).
 */
public class ParkAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ParkDrawerInfo> list;
    private int showCount = 6;
    private int check = -1;
    private ParkDrawerSelectListener selectListener;

    public ParkAreaAdapter(Context context, List<ParkDrawerInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectListener(ParkDrawerSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
        notifyDataSetChanged();
    }

    /** Position of the checked option, or -1 when none is checked. */
    public int getCheck() {
        return check;
    }

    /** Checks an option as a tap would (a position of -1 only clears the check). */
    public void setCheckPosition(int position) {
        check = position;
        notifyDataSetChanged();
        if (position != -1 && selectListener != null) {
            selectListener.onSelected();
        }
    }

    public void clearCheck() {
        setCheckPosition(-1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (32 * density)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(list.get(position).getValue());
        boolean checked = position == check;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        background.setColor(Color.parseColor(checked ? "#E5F2FF" : "#F5F6F8"));
        textView.setBackground(background);
        textView.setTextColor(Color.parseColor(checked ? "#0084FE" : "#606266"));
        textView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (clicked == check) {
                check = -1;
                notifyDataSetChanged();
                if (selectListener != null) {
                    selectListener.onCancelSelected();
                }
            } else {
                check = clicked;
                notifyDataSetChanged();
                if (selectListener != null) {
                    selectListener.onSelected();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Math.min(list.size(), showCount);
    }
}
