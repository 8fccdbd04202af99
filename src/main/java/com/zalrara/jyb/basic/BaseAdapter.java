/*
 * A generic RecyclerView adapter over a replaceable list. Each row is inflated with data binding
 * from the layout id that subclasses give for its view type, then passed with its item and
 * position to onBindItem. Row taps go to the click callback with the position the row was bound
 * at.
 */
package com.zalrara.jyb.basic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.Utils;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.List;

public abstract class BaseAdapter<T, VB extends ViewDataBinding> extends RecyclerView.Adapter {
    private List<T> dataList;
    public OnItemClickInterface onItemClickInterface = position -> { }; // none set: a tap only redraws

    public BaseAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * Swaps in the given list reference without copying and redraws every row; changes made later
     * to that list show only after another notify.
     */
    public void notifyData(List<T> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickInterface(OnItemClickInterface onItemClickInterface) {
        this.onItemClickInterface = onItemClickInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        ViewDataBinding binding = DataBindingUtil.inflate
                (
                        LayoutInflater.from(parent.getContext())
                        , getLayoutId(viewType)
                        , parent
                        , false
                );
        return new MyViewHolder((VB) binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding;
        // When a row is wrapped in a SwipeMenuLayout, the binding belongs to the first child of
        // swipe_content rather than the wrapper, so it is looked up there.
        if (holder.itemView instanceof SwipeMenuLayout) {
            ViewGroup swipeContent = holder.itemView.findViewById(R.id.swipe_content);
            View parentLayout = swipeContent.getChildAt(0);
            binding = DataBindingUtil.getBinding(parentLayout);
        } else {
            binding = DataBindingUtil.getBinding(holder.itemView);
        }
        // A null or empty list gives a null model, though getItemCount then reports 0 rows.
        T model = Utils.isListNotEmpty(dataList) ? dataList.get(position) : null;
        // The listener is replaced on every bind and passes the position captured at that bind.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickInterface != null) {
                onItemClickInterface.onItemClick(position);
            }
        });
        onBindItem((VB) binding, model, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    public List<T> getDataList() {
        return dataList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        MyViewHolder(VB binding) {
            super(binding.getRoot());
        }
    }

    protected abstract void onBindItem(VB binding, T model, int position);

    protected abstract int getLayoutId(int viewType);
}
