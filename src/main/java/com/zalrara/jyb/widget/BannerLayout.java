/*
 * Hosts a ViewPager holding one Glide-loaded ImageView per url and draws page dots over it.
 * Auto-advance uses one Runnable posted by scheduleAutoPlay. That method runs on attach, on each
 * new url list and on each page selection, and detach cancels it. Since the page-change listener
 * reschedules, each automatic turn queues the next one. The urls list is shared by the adapter,
 * the timer and the dot drawing, so it changes only through setViewUrls, which notifies the
 * adapter.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: pages through images loaded from urls, moves on by itself every few seconds
 * (from the last page back to the first) and marks the current page with dots.
 */
public class BannerLayout extends FrameLayout {

    /**
     * Milliseconds between page turns. A manual swipe also restarts this wait, because every
     * selection reschedules.
     */
    private static final long AUTO_PLAY_DELAY = 3000;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBannerChangeListener {
        void onPageSelected(int position);
    }

    private final ViewPager viewPager;
    private final List<String> urls = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnBannerItemClickListener onBannerItemClickListener;
    private OnBannerChangeListener onBannerChangeListener;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                // With 0 or 1 url there is nothing to move to. The modulo wraps the last page to
                // the first: with 3 urls, page 2 goes to (2 + 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size(), true);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new BannerAdapter());
        // On selection, invalidate() redraws the dots through dispatchDraw. Rescheduling makes the
        // next turn come a full delay after the latest change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onBannerChangeListener != null) {
                    onBannerChangeListener.onPageSelected(position);
                }
                invalidate();
                scheduleAutoPlay();
            }
        });
    }

    /**
     * Copies the given list, so later edits to the caller's list do not reach the banner; null
     * clears it. The adapter is notified before the jump to page 0, so the pager already knows the
     * new count.
     */
    public void setViewUrls(List<String> viewUrls) {
        urls.clear();
        if (viewUrls != null) {
            urls.addAll(viewUrls);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        // The pager may already be on page 0, so the redraw and reschedule are done explicitly
        // here rather than left to the page listener.
        viewPager.setCurrentItem(0, false);
        invalidate();
        scheduleAutoPlay();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnBannerChangeListener(OnBannerChangeListener onBannerChangeListener) {
        this.onBannerChangeListener = onBannerChangeListener;
    }

    private void scheduleAutoPlay() {
        // Removing first keeps at most one turn pending, however often this runs. The attach check
        // stops posting before the view is on screen; onAttachedToWindow schedules at that point.
        removeCallbacks(autoPlay);
        if (urls.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlay, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the queued turn from firing after the view has left the window.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dots are painted after the children, so they sit on top of the images.
        super.dispatchDraw(canvas);
        if (urls.size() < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float step = 12 * density;
        // x is the first dot's centre, which centres the row. Example: width 1080 at density 3
        // with 4 urls gives step 36 and x = (1080 - 108) / 2 = 486, so the dots sit at 486 to 594.
        float x = (getWidth() - step * (urls.size() - 1)) / 2;
        float y = getHeight() - 10 * density;
        for (int i = 0; i < urls.size(); i++) {
            // The current page is opaque white; every other dot uses a half-transparent white.
            dotPaint.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(x + i * step, y, radius, dotPaint);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the ImageView itself, so identity matches it, and destroyItem can
            // remove it directly.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt whenever the urls change.
            return POSITION_NONE;
        }

        /**
         * Each page gets a fresh ImageView that captures its position. That captured position
         * stays right because POSITION_NONE rebuilds every page after the urls change.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
            imageView.setOnClickListener(v -> {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
