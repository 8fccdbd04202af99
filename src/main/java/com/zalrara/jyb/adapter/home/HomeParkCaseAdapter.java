/*
 * Feeds case cards to a ViewPager. Each page shows a circular avatar, "userName/position", a title
 * and a content text. instantiateItem inflates and adds a page, and it returns that same view as
 * the page key. isViewFromObject matches that key by identity, and destroyItem removes it, so the
 * three methods must keep using the view itself as the key.
 */
package com.zalrara.jyb.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalrara.jyb.R;
import com.zalrara.jyb.model.HomeParkCaseInfo;
import com.zalrara.jyb.utils.ImageLoadUtils;

import java.util.List;

public class HomeParkCaseAdapter extends PagerAdapter {

    private Context context;
    private List<HomeParkCaseInfo> list;

    public HomeParkCaseAdapter(Context context, List<HomeParkCaseInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is inflated fresh and bound once; nothing is recycled between positions.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_park_case, container, false);
        ImageView headImg = view.findViewById(R.id.head_img);
        TextView nameTv = view.findViewById(R.id.name_tv);
        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView contentTv = view.findViewById(R.id.content_tv);

        HomeParkCaseInfo info = list.get(position);
        ImageLoadUtils.loadCircle(info.getHeadImageUrl(), R.mipmap.ic_avatar_default, headImg);
        // Plain string concatenation, so a null userName or position shows up as the text "null".
        nameTv.setText(info.getUserName() + "/" + info.getPosition());
        titleTv.setText(info.getTitle());
        contentTv.setText(info.getContent());

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as gone whenever notifyDataSetChanged is called, so the ViewPager
        // destroys and rebuilds all pages and picks up new list contents.
        return POSITION_NONE;
    }
}
