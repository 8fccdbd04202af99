/*
 * Lists contacts by name and lets the user send each one an invitation text message. The caller's
 * list is stored by reference, and addAll and clearAll change it in place before refreshing the
 * whole list. Tapping a row's invite view opens the device's SMS app, addressed to that contact
 * and prefilled with the current invitation message.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.Contact;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {
    private List<Contact> dataList;
    private Context context;
    /**
     * Default invitation text placed in the SMS body; setMsgInfo replaces it for every later tap,
     * including on rows already shown.
     */
    private String msgInfo = "我正在捷园宝获取更多的税务知识，加入捷园宝和我一起不断成长吧！cms.sample-app.example/signUp?userId=6163&sourceType=1001";

    public ContactAdapter(Context context, List<Contact> list) {
        this.context = context;
        this.dataList = list;
    }

    /**
     * A null or empty list is ignored, so no refresh happens; otherwise the items are appended to
     * the list given to the constructor.
     */
    public void addAll(List<Contact> list) {
        if (list != null && list.size() > 0) {
            this.dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if (dataList != null && dataList.size() > 0) {
            this.dataList.clear();
            notifyDataSetChanged();
        }
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactHolder(LayoutInflater.from(context).inflate(R.layout.layout_contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        holder.nameTv.setText(dataList.get(position).getName());
        // The row position is stored on the view so that the click handler reads the index from
        // the tapped view itself.
        holder.inviteView.setTag(R.id.tag_one, position);
        holder.inviteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = (int) view.getTag(R.id.tag_one);
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                // Spaces are stripped from the phone number, so "138 0000 1111" becomes
                // "smsto:13800001111".
                smsIntent.setData(Uri.parse("smsto:" + dataList.get(index).getPhone().replace(" ", "")));
                smsIntent.putExtra("sms_body", msgInfo);
                context.startActivity(smsIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    class ContactHolder extends RecyclerView.ViewHolder {
        TextView nameTv, inviteView;

        public ContactHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.contact_name);
            inviteView = itemView.findViewById(R.id.invite_tv);
        }
    }
}
