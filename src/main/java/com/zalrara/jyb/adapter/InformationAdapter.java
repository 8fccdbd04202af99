/*
 * Shows a list of news articles, each with a title, an optional rounded thumbnail and a tag line
 * joining the module name and publish time. The adapter works directly on the list it is given:
 * addAll appends to it, clearAll empties it, and each refreshes the whole view. Tapping an item
 * stores a shared-preferences flag and then opens the web article activity with the article id,
 * channel id and tab type as extras.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IUpdateListListener;
import com.zalrara.jyb.model.HomeNewsInfo;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.view.web.WebCelebrityActivity;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.InformationViewHolder>{


    private Context context;
    private List<HomeNewsInfo> dataList;

    private IUpdateListListener listener;
    private int type;

    /**
     * The list passed in is stored by reference, so addAll and clearAll change the caller's list
     * too.
     */
    public InformationAdapter(Context context, List<HomeNewsInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public InformationAdapter(Context context, List<HomeNewsInfo> dataList,int type) {
        this.context = context;
        this.dataList = dataList;
        this.type=type;
    }

    public InformationAdapter(Context context, List<HomeNewsInfo> dataList,int type, IUpdateListListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.type=type;
        this.listener=listener;
    }

    public void addAll(List<HomeNewsInfo> dataList){
        // Null or empty input is ignored, and no refresh is triggered.
        if(dataList != null && dataList.size() > 0){
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void clearAll(){
        // Does nothing when the list is null or already empty, which avoids a needless refresh.
        if(dataList != null && dataList.size() > 0){
            this.dataList.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public InformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InformationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_information, parent, false));
    }

    @Override
    public void onBindViewHolder(InformationViewHolder holder, int position) {

        HomeNewsInfo homeNewsInfo = dataList.get(position);

        holder.tvTitle.setText(homeNewsInfo.getArticleTitle());
        // Without an image URL the thumbnail is set to GONE so the title can use the space.
        // Visibility is set in both branches because holders are recycled.
        if (StringUtil.isNotEmpty(homeNewsInfo.getImageUrl())) {
            holder.ivPic.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadRound(homeNewsInfo.getImageUrl(),R.mipmap.icon_default_one, holder.ivPic,2);
        } else {
            holder.ivPic.setVisibility(View.GONE);
        }


        // Example: module name "News" and publish time "2h" give the tag text "News·2h".
        String title=homeNewsInfo.getMoudleName()+"·"+homeNewsInfo.getPublishTimeStr();
        holder.tagTv.setText(title);


        holder.itemView.setOnClickListener(
                view -> {
                    // Sets the attention_state_h5 flag to true before the web activity starts.
                    SharedPrefsUtil.setBooleanSharedPrefs(context,"attention_state_h5", true);

                    Intent intent = new Intent(context, WebCelebrityActivity.class);
                    // Appending to "" turns the ids into strings for the extras.
                    intent.putExtra("article_id", homeNewsInfo.getArticleId() + "");
                    intent.putExtra("channel_id", homeNewsInfo.getChannelId() + "");
                    intent.putExtra("tab_type", "文章");
                    context.startActivity(intent);

                }
        );
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items rather than an exception.
        return dataList == null ? 0 : dataList.size();
    }


    public class InformationViewHolder extends RecyclerView.ViewHolder{
        ImageView ivPic;
        TextView tvTitle,tagTv;

        public InformationViewHolder(View view){
            super(view);

            ivPic = view.findViewById(R.id.iv_information_img);
            tvTitle = view.findViewById(R.id.tv_information_title);
            tagTv=view.findViewById(R.id.tag_tv);

        }
    }

}
