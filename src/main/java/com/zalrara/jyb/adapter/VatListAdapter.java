/*
 * Edits a list of up to five tax brackets, each with a start amount, an end amount and a
 * percentage, in rows of EditText fields. Rows are bound from the list, and three TextWatchers per
 * row write edited numbers back into the item at their position through setText. setText then
 * hands the whole list to the optional ItemListener. addItem appends blank brackets and the delete
 * button removes one; both redraw the whole list, so every row and watcher is rebound to its
 * current position.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.request.SignInfoBean;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.ToastUtils;

import java.util.List;

public class VatListAdapter extends RecyclerView.Adapter<VatListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and changed directly by addItem, the delete button and the watchers, so
     * the caller's list sees every edit.
     */
    List<SignInfoBean.TaxBean> list;
    private ItemListener mListener;

    public VatListAdapter(Context context, List<SignInfoBean.TaxBean> list) {
        mContext = context;
        this.list = list;
    }

    public void setItemListener(ItemListener mListener) {
        this.mListener = mListener;
    }

    public void addItem() {
        // At most five rows: adding a sixth shows a toast and changes nothing.
        if (list.size() < 5) {
            list.add(new SignInfoBean.TaxBean());
            this.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(mContext, "最多只能添加5项");
        }
    }

    /**
     * Swaps in a new list object and redraws, so each row and its new watchers point at that list.
     */
    public void update(List<SignInfoBean.TaxBean> taxBeanList) {
        this.list = taxBeanList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vat, parent, false));
    }

    @Override
    public void onBindViewHolder(VatListAdapter.ViewHolder holder, final int position) {
        // The first row has no delete button, so the first bracket cannot be removed from the UI.
        holder.tv_delete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind time; the full redraw that follows
                // rebinds every row, so later taps use fresh positions.
                list.remove(position);
                notifyDataSetChanged();
            }
        });

        // Old watchers are detached before the fields are filled. Otherwise setText would fire
        // them, and on a recycled row they would write this item's values into the item they were
        // made for.
        holder.et_start_amount.removeTextChangedListener(holder.startWatcher);
        holder.et_end_amount.removeTextChangedListener(holder.endWatcher);
        holder.et_percentage.removeTextChangedListener(holder.percentageWatcher);

        // Only positive values are written into the fields. A zero or less clears the field.
        if (list.get(position).getFinancialAward() > 0) {
            holder.et_percentage.setText(list.get(position).getFinancialAward() + "");
        } else {
            holder.et_percentage.setText("");
        }
        if (list.get(position).getPayTaxesBegin() > 0) {
            holder.et_start_amount.setText(list.get(position).getPayTaxesBegin() + "");
        } else {
            holder.et_start_amount.setText("");
        }

        if (list.get(position).getPayTaxesEnd() > 0) {
            holder.et_end_amount.setText(list.get(position).getPayTaxesEnd() + "");
        } else {
            holder.et_end_amount.setText("");
        }

        // Each watcher carries a tag that picks the field in setText: 1 is the start amount, 2 the
        // end amount, 3 the percentage.
        holder.startWatcher = new textWatcher(1, list, position);
        holder.endWatcher = new textWatcher(2, list, position);
        holder.percentageWatcher = new textWatcher(3, list, position);
        holder.et_start_amount.addTextChangedListener(holder.startWatcher);
        holder.et_end_amount.addTextChangedListener(holder.endWatcher);
        holder.et_percentage.addTextChangedListener(holder.percentageWatcher);

    }

    /**
     * Writes one field of the item at position, chosen by tag; an unknown tag changes nothing but
     * still passes the full list to the listener.
     */
    private void setText(int tag, List<SignInfoBean.TaxBean> dataList, int position, int value) {
        switch (tag) {
            case 1:
                dataList.get(position).setPayTaxesBegin(value);
                break;
            case 2:
                dataList.get(position).setPayTaxesEnd(value);
                break;
            case 3:
                dataList.get(position).setFinancialAward(value);
                break;
        }
        if (mListener != null)
            mListener.callBack(dataList);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_delete;
        EditText et_start_amount, et_end_amount, et_percentage;
        /**
         * Kept on the holder so the next bind can remove exactly these listeners.
         */
        textWatcher startWatcher, endWatcher, percentageWatcher;

        ViewHolder(View view) {
            super(view);
            tv_delete = view.findViewById(R.id.tv_delete);
            et_start_amount = view.findViewById(R.id.et_start_amount);
            et_end_amount = view.findViewById(R.id.et_end_amount);
            et_percentage = view.findViewById(R.id.et_percentage);
        }
    }

    public interface ItemListener {
        void callBack(List<SignInfoBean.TaxBean> taxBeanList);
    }

    private class textWatcher implements TextWatcher {

        private final int tag;
        private final List<SignInfoBean.TaxBean> dataList;
        private final int position;

        public textWatcher(int tag, List<SignInfoBean.TaxBean> dataList, int position) {
            this.tag = tag;
            this.dataList = dataList;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString().trim();
            // Text starting with 0 is wiped, e.g. "05" or "0" becomes empty. Clearing fires this
            // watcher again with empty text, which stores 0.
            if (StringUtil.isNotEmpty(value) && value.startsWith("0")) {
                s.clear();
            } else if (position < dataList.size()) {
                int intValue;
                if (StringUtil.isNotEmpty(value)) {
                    // Text beyond the int range makes parseInt throw; such text is not stored.
                    try {
                        intValue = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        return;
                    }
                } else {
                    // An empty field is stored as 0, which the next bind shows as an empty field
                    // again.
                    intValue = 0;
                }
                setText(tag, dataList, position, intValue);
            }
        }

    }
}
