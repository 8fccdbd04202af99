/*
 * ViewPager adapter that shows one common question per page: its title, and its answer prefixed by
 * an answer icon. instantiateItem inflates a page, adds it to the container and fills it through
 * setView. destroyItem removes that same view, and isViewFromObject matches by identity because
 * the view itself is the page key.
 */
package com.zalrara.jyb.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.ProjectQuestionBean;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.widget.MyImageSpan;

import java.util.List;

public class ProjectDetailProblemAdapter extends PagerAdapter {

    private Context context;
    private List<ProjectQuestionBean.CommonQuestionBean> list;

    public ProjectDetailProblemAdapter(Context context, List<ProjectQuestionBean.CommonQuestionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // Whenever data exists, every page reports POSITION_NONE, so notifyDataSetChanged
        // recreates all pages and list edits appear. With an empty list, pages are reported
        // unchanged.
        if (Utils.isListNotEmpty(list)) {
            return POSITION_NONE;
        } else {
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return Utils.isListNotEmpty(list) ? list.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_project_detail_problem, container, false);
        view.setTag(position);
        container.addView(view);
        setView(view, position);
        return view;
    }

    private void setView(View view, int position) {
        TextView answer_tv = view.findViewById(R.id.answer_tv);

        TextView title_tv = view.findViewById(R.id.title_tv);
        title_tv.setText(list.get(position).getQuestionTitle());

        // Four leading spaces reserve room for the icon, and the span replaces the first of them
        // over [0,1). For example, "Yes" becomes "    Yes": character 0 is drawn as the icon and
        // the remaining three spaces act as a gap.
        SpannableString spannableString = new SpannableString("    " + list.get(position).getAnswerContent());

        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_project_answer);
        // The drawable needs bounds before it is placed in the span; otherwise it has no size to
        // draw at.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        MyImageSpan myImageSpan = new MyImageSpan(drawable);
        spannableString.setSpan(myImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        answer_tv.setText(spannableString);
    }
}
