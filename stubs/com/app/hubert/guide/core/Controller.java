// Stands in for NewbieGuide's Controller: shows the pages over the activity, a dim mask with the highlights cut out.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final String label;
    private final List<GuidePage> pages;
    private final SharedPreferences prefs;
    private GuideLayout current;
    private int index;

    public Controller(Activity activity, String label, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.pages = pages;
        prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless the guide with this label was shown before. */
    public void show() {
        if (current != null || pages.isEmpty() || prefs.getBoolean(label, false)) {
            return;
        }
        index = 0;
        showPage();
    }

    /** Takes the guide off the screen; it counts as shown. */
    public void remove() {
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
        prefs.edit().putBoolean(label, true).apply();
    }

    private void showPage() {
        GuidePage page = pages.get(index);
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = new GuideLayout(activity, page);
        if (page.everywhereCancelable) {
            current.setOnClickListener(v -> next());
        } else {
            current.setClickable(true);
        }
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutRes, current, false);
            current.addView(view);
            for (int id : page.clickToNextIds) {
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> next());
                }
            }
            if (page.onLayoutInflatedListener != null) {
                // Only the inflated view is passed here; the library's listener also receives the
                // Controller.
                page.onLayoutInflatedListener.onLayoutInflated(view);
            }
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(current,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void next() {
        if (++index < pages.size()) {
            showPage();
        } else {
            remove();
        }
    }

    private static class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] at = new int[2];
        private final int[] self = new int[2];

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xb2000000);
            getLocationInWindow(self);
            for (HighLight highLight : page.highLights) {
                highLight.view.getLocationInWindow(at);
                float left = at[0] - self[0] - highLight.padding, top = at[1] - self[1] - highLight.padding;
                RectF rect = new RectF(left, top, left + highLight.view.getWidth() + 2 * highLight.padding,
                        top + highLight.view.getHeight() + 2 * highLight.padding);
                canvas.drawRoundRect(rect, highLight.round, highLight.round, clear);
            }
            canvas.restoreToCount(layer);
        }
    }
}
