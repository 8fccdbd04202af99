/*
 * Feeds a list widget with one text row per authentication entry, showing its auth name. getView
 * reuses a recycled row when one is offered. It keeps the looked-up TextView in the row's tag, so
 * the lookup runs only once per inflated row.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.AuthenticationBean;

import java.util.List;

public class CertificationAdapter extends BaseAdapter {

    private Context mContext;
    private List<AuthenticationBean> data;

    public CertificationAdapter(Context mContext, List<AuthenticationBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHoder holder;
        // A new row is inflated and tagged only when there is nothing to recycle; otherwise the
        // holder comes back from the tag.
        if (convertView == null) {
            holder = new ListViewHoder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_certification, null, true);
            holder.item_tv_certification = convertView.findViewById(R.id.item_tv_certification);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHoder) convertView.getTag();
        }
        holder.item_tv_certification.setText(data.get(position).getAuthName());
        return convertView;
    }

    class ListViewHoder {
        private TextView item_tv_certification;
    }
}
