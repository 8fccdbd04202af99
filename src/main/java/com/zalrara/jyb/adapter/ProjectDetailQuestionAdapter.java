/*
 * Lists interactive question records, each showing the asker's avatar and name, the question title
 * and an icon-prefixed answer. Only the first two records show until setShowAll(true) is called.
 * The list is held by reference, so a caller that changes it must also trigger a notify call.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ProjectQuestionBean;
import com.zalrara.jyb.utils.ImageLoadUtils;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.MyImageSpan;

import java.util.List;

public class ProjectDetailQuestionAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProjectQuestionBean.InteractiveQuestionBean.RecordsBean> list;
    /**
     * False collapses the list to at most two rows.
     */
    private boolean showAll = false;

    public ProjectDetailQuestionAdapter(Context context, List<ProjectQuestionBean.InteractiveQuestionBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        // A full refresh is needed because the visible count changes.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_project_detail_question, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            MyViewHolder myHolder = (MyViewHolder) holder;

            // The same icon trick as the pager adapter: four spaces, with the first replaced by
            // the answer icon at [0,1).
            SpannableString spannableString = new SpannableString("    " + list.get(position).getAnswerContent());

            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_project_answer);
            // Bounds are set to the intrinsic size so the span has dimensions to draw.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            MyImageSpan myImageSpan = new MyImageSpan(drawable);
            spannableString.setSpan(myImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            myHolder.answerTv.setText(spannableString);

            // The default avatar resource is passed along with the head URL for the circular load.
            ImageLoadUtils.loadCircle(list.get(position).getHeadUrl(), R.mipmap.ic_avatar_default, myHolder.headImg);

            myHolder.nameTv.setText(list.get(position).getSubmitUser());

            myHolder.titleTv.setText(list.get(position).getQuestionTitle());
        }
    }

    @Override
    public int getItemCount() {
        if (Utils.isListNotEmpty(list)) {

            if (showAll) {
                return list.size();
            } else {
                // For example, 5 records collapsed give 2 rows, and a single record gives 1.
                return list.size() > 2 ? 2 : list.size();
            }

        } else {
            // A null or empty list gives zero rows, whatever showAll is.
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView headImg;
        TextView nameTv;
        TextView titleTv;
        TextView answerTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);

            headImg = itemView.findViewById(R.id.head_img);
            nameTv = itemView.findViewById(R.id.name_tv);
            titleTv = itemView.findViewById(R.id.title_tv);
            answerTv = itemView.findViewById(R.id.answer_tv);
        }
    }

}
