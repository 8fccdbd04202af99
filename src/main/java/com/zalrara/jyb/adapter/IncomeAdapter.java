/*
 * Shows income and expense records in one of two forms chosen by comeFrom. Mode 0 shows the type,
 * trade date and amount in yuan with the source hidden. Mode 1 shows a bracketed channel start as
 * the source, the channel end as the title, a time string and a signed amount colored by income
 * type. addList appends pages and clearAll empties the list in place, and each refreshes the whole
 * view.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.IncomeItem;

import java.util.ArrayList;
import java.util.List;

public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.IncomeHolder> {
    private Context context;
    private List<IncomeItem> dataList;
    /**
     * Only 0 and 1 have binding branches, so any other value binds nothing.
     */
    private int comeFrom = 0;
    public IncomeAdapter(Context context,List<IncomeItem> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    /**
     * Creates the list if absent; a null or empty page is ignored and no refresh is sent.
     */
    public void addList(List<IncomeItem> dataList) {
        if(this.dataList==null) {
            this.dataList = new ArrayList<>();
        }
        if (dataList!=null && dataList.size()>0) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if(this.dataList!=null) {
            // Clears the held list in place, which is the list the constructor received unless
            // addList created it.
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public IncomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IncomeHolder(LayoutInflater.from(context).inflate(R.layout.layout_income_item,parent,false));
    }

    @Override
    public void onBindViewHolder(IncomeHolder holder, int position) {
        IncomeItem item = dataList.get(position);
        if(comeFrom==0) {
            holder.titleTv.setText(item.getIncomeExpenseTypeStr());
            holder.dateTv.setText(item.getTradeDateStr());
            // Shows the amount string followed by "元".
            holder.itemTv.setText(item.getPaymentAmountStr()+"元");
            holder.income_source.setVisibility(View.INVISIBLE);
        } else if(comeFrom==1) {
            holder.income_source.setText("["+ item.getIncomeChannelBeg()+"]");
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(item.getIncomeChannelEnd());
            holder.dateTv.setText(item.getTimeStr());
            //1001 收入
            if (item.getIncomeType() == 1001) {
                holder.itemTv.setText("+"+item.getPaymentNum());
                holder.itemTv.setTextColor(Color.parseColor("#3E3200"));
            } else {
                holder.itemTv.setText("-"+item.getPaymentNum());
                holder.itemTv.setTextColor(Color.parseColor("#CCCCCC"));
            }

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class IncomeHolder extends RecyclerView.ViewHolder {
        TextView titleTv,itemTv,dateTv,income_source;

        public IncomeHolder(View itemView) {
            super(itemView);
            titleTv = (TextView)itemView.findViewById(R.id.income_title);
            itemTv = (TextView)itemView.findViewById(R.id.income_tv);
            dateTv = (TextView)itemView.findViewById(R.id.income_date);
            income_source = (TextView)itemView.findViewById(R.id.income_source);

        }
    }
}
