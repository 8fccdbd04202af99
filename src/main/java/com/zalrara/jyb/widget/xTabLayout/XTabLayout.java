/*
 * Builds a row of text tabs from a ViewPager adapter's page titles and keeps the row in step with
 * the pager. setupWithViewPager fills the strip and registers a page listener. A tab click only
 * moves the pager, and the pager's onPageSelected calls select, which recolours the tabs, scrolls
 * the chosen one to the middle and notifies listeners. onPageScrolled feeds indicatorPosition,
 * which dispatchDraw turns into an underline sliding between tab centres. onMeasure sets each
 * tab's width by mode before the strip itself is measured.
 */
package com.zalrara.jyb.widget.xTabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip for a ViewPager: one tab per page title, the selected one coloured and underlined.
 * Tab mode 1 (fixed) shares the width equally among the tabs; mode 0 (scrollable) gives each tab
 * width / displayNum when a display number is set, else the width of its title, and scrolls.
 */
public class XTabLayout extends HorizontalScrollView {

    /**
     * Value 1 means fixed; onMeasure treats any other tabMode value as scrollable.
     */
    private static final int MODE_FIXED = 1;

    /**
     * select calls onTabUnselected for the old tab and then onTabSelected for the new one on each
     * listener in turn. A click on the tab already selected calls only onTabReselected. Each call
     * gets a fresh Tab, so compare tabs by getPosition, not by identity.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final int position;

        Tab(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * The scroll view's only child, holding one TextView per page in page order; select and
     * dispatchDraw find a page's tab by its child index.
     */
    private final LinearLayout strip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int tabMode = MODE_FIXED;
    private int displayNum;
    /**
     * -1 means no tab chosen yet, and select then skips onTabUnselected.
     */
    private int selected = -1;
    /** Position of the indicator while the pager scrolls, e.g. 1.5 is halfway from tab 1 to 2. */
    private float indicatorPosition;
    private ViewPager viewPager;
    /**
     * Kept so that a later setupWithViewPager can unregister it from the previous pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the view's width when the tabs together are narrower.
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#0084FE"));
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
        requestLayout();
    }

    public void setxTabDisplayNum(int displayNum) {
        this.displayNum = displayNum;
        requestLayout();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        strip.removeAllViews();
        // Reset so that the first select after a rebuild reports no unselect for a tab from the
        // old adapter.
        selected = -1;
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter gives an empty strip, and select is then never called.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tabView = new TextView(getContext());
            tabView.setGravity(Gravity.CENTER);
            tabView.setSingleLine();
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tabView.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            CharSequence title = adapter.getPageTitle(i);
            tabView.setText(title == null ? "" : title);
            // A click on another tab changes only the pager; the selection and its callbacks
            // follow when the pager reports onPageSelected.
            tabView.setOnClickListener(v -> {
                if (position == selected) {
                    // Iterates over a copy, so a listener that adds another listener during the
                    // callback doesn't break the loop.
                    for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                        listener.onTabReselected(new Tab(position));
                    }
                } else {
                    viewPager.setCurrentItem(position);
                }
            });
            strip.addView(tabView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Callbacks count only while this pager is still the one set up.
                if (pager == viewPager) {
                    // For example, page 1 scrolled halfway gives 1.5, which dispatchDraw draws
                    // midway between tabs 1 and 2.
                    indicatorPosition = position + positionOffset;
                    invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pager == viewPager) {
                    select(position);
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        if (count > 0) {
            // Selects the pager's current page at once, so colours and underline are right before
            // any page event.
            select(pager.getCurrentItem());
        }
    }

    private void select(int position) {
        int old = selected;
        selected = position;
        // Snaps the underline onto the tab and drops any fraction left over from scrolling.
        indicatorPosition = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tabView = (TextView) strip.getChildAt(i);
            tabView.setTextColor(Color.parseColor(i == position ? "#0084FE" : "#606266"));
            tabView.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tabView = strip.getChildAt(position);
        if (tabView != null) {
            // Centres the tab: with the view 400 wide and a tab at left 500 and 100 wide,
            // scrolling to 500 - 150 = 350 puts the tab at 150 to 250.
            smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0);
        }
        invalidate();
        // For each listener the old tab's unselect comes before the new tab's select.
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old >= 0) {
                listener.onTabUnselected(new Tab(old));
            }
            listener.onTabSelected(new Tab(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Inner width without padding. In scrollable mode, width 1080 with displayNum 4 gives tabs
        // 270 wide.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = strip.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) strip.getChildAt(i).getLayoutParams();
            // Zero width with weight 1 splits the strip into equal shares.
            if (tabMode == MODE_FIXED) {
                lp.width = 0;
                lp.weight = 1;
            } else {
                lp.width = displayNum > 0 ? width / displayNum : LinearLayout.LayoutParams.WRAP_CONTENT;
                lp.weight = 0;
            }
        }
        // Fixed tabs never scroll: the strip is exactly as wide as the view.
        strip.getLayoutParams().width = tabMode == MODE_FIXED ? width : LayoutParams.WRAP_CONTENT;
        // The tab and strip params change before super measures, so they take effect in this same
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The cast truncates, so 1.5 gives index 1 with fraction 0.5.
        int index = (int) indicatorPosition;
        View tab = strip.getChildAt(index);
        if (tab == null) {
            return;
        }
        float fraction = indicatorPosition - index;
        View next = strip.getChildAt(index + 1);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        if (next != null && fraction > 0) {
            // Slides toward the next tab's centre, e.g. centres 100 and 300 at fraction 0.5 give
            // 200.
            center += (next.getLeft() + next.getWidth() / 2f - center) * fraction;
        }
        // Drawn after the children so it lies over them: 20 dp wide and 3 dp tall at the bottom
        // edge.
        float halfWidth = 10 * density;
        canvas.drawRect(center - halfWidth, getHeight() - 3 * density, center + halfWidth, getHeight(), indicatorPaint);
    }
}
