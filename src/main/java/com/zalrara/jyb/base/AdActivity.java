/*
 * Runs a swipeable intro of three pages, each filled from three parallel arrays of picture, title
 * and text, indexed by page position. Under the pager sits a row of gray dots, one per picture,
 * plus a separate selected-dot image whose left margin is moved while the user scrolls, so it
 * slides from dot to dot. The start button is visible only on the last page. Clicking it opens
 * MainActivity and hands this class to MainApp.removeAndFinish. The injected fields are set by
 * BaseActivity.onCreate before init and initListener run.
 */
package com.zalrara.jyb.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.main.MainActivity;
import com.zalrara.jyb.utils.XLog;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 广告
 */
@ContentView(R.layout.activity_ad)
public class AdActivity extends BaseActivity {

    @ViewInject(R.id.ad_viewpager)
    private ViewPager mViewPager;
    @ViewInject(R.id.ad_indicator_container)
    private LinearLayout mIndicateContainer;
    @ViewInject(R.id.ad_indicator_selected)
    private ImageView mIndicateSelectImg;
    @ViewInject(R.id.ad_page_start)
    private TextView   adPageStart;

    private String[] mAdStrArr;    //广告栏显示文字
    private String[] mAdTitleStrArr; //标题
    private int[] mAdPicArr;  //广告栏显示图片
    private int mSpace;  //移动距离

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initListener();
    }

    private void init() {

        // The three arrays must stay the same length: getCount uses the picture array's length,
        // and instantiateItem indexes all three with the same position.
        mAdPicArr = new int[]{R.mipmap.icon_guide_1,
        						R.mipmap.icon_guide_3,
        						R.mipmap.icon_guide_2};

        mAdTitleStrArr = new String[]{
                "互联网大数据招商引资、选址落地平台",
                "政府园区的招商智慧平台",
                "企业选址落地的信息对接平台"};

        mAdStrArr = new String[]{
                "赋能全球园区和企业",
                "海量高税收、高投资额的优质项目期望落地",
                "大量高额优惠税收政策园区正在火热招商"
        };

        AdPagerAdapter adapter = new AdPagerAdapter();

        mViewPager.setAdapter(adapter);

        //初始化指示点
        for (int i = 0; i < mAdPicArr.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.ad_circle_e7e7e7);

            // Converts 6dp to pixels, and the +0.5 rounds to nearest; at density 2.0 this gives
            // 12.5, cast to 12.
            int size = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()) + 0.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);

            // The margin equals the dot size, so the left edges of neighbouring dots are two sizes
            // apart, for example 24px at density 2.0.
            if (i != 0) {
                //从第二个开始,左边距为6dp
                params.leftMargin = size;
            }
            mIndicateContainer.addView(imageView, params);
        }
    }

    public void initListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                XLog.d("position:" + position + " positionOffset:" + positionOffset + " positionOffsetPixels:" + positionOffsetPixels);
                // The spacing is measured lazily on the first scroll callback, after the dots have
                // been laid out. While the layout still reports zero, it is measured again on the
                // next call.
                if (mSpace == 0) {
                    mSpace = mIndicateContainer.getChildAt(1).getLeft() - mIndicateContainer.getChildAt(0).getLeft();
                }
                // The offset is interpolated between dots, rounded to nearest: with mSpace 24,
                // position 1 and offset 0.5, this gives 24 + 12 + 0.5, cast to 36.
                int left = (int) (position * mSpace + mSpace * positionOffset + 0.5f);
                //修改指示条距离
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIndicateSelectImg.getLayoutParams();
                params.leftMargin = left;
                mIndicateSelectImg.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Only the final index (2 for three pictures) shows the start button; swiping back
                // hides it again.
                if (position == mViewPager.getAdapter().getCount() - 1) {
                    adPageStart.setVisibility(View.VISIBLE);
                } else {
                    adPageStart.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewPager = null;
        mIndicateContainer = null;
        mIndicateSelectImg = null;
        adPageStart = null;
    }

    class AdPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mAdPicArr != null ? mAdPicArr.length : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added to the same container.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated with no parent, then added to the pager explicitly below.
            View contentView = LayoutInflater.from(AdActivity.this).inflate(R.layout.layout_guide, null);
            ImageView iv_guide_img = contentView.findViewById(R.id.iv_guide_img);
            TextView tv_guide_content = contentView.findViewById(R.id.tv_guide_content);
            TextView tv_guide_title = contentView.findViewById(R.id.tv_guide_title);
            iv_guide_img.setImageResource(mAdPicArr[position]);
            tv_guide_title.setText(mAdTitleStrArr[position]);
            tv_guide_content.setText(mAdStrArr[position]);

            container.addView(contentView);
            return contentView;
        }
    }

    /**
     * Bound by xUtils injection to the start button's click.
     */
    @Event(R.id.ad_page_start)
    private void startClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
        MainApp.getInstance().removeAndFinish(AdActivity.class);
    }
}
