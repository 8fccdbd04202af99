package com.zalrara.jyb.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zalrara.jyb.R;

/**
 * WebView with an optional loading bar along its top edge and a callback that reports scrolling,
 * reaching the top and reaching the end of the page.
 */
public class BaseWebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a 3dp progress bar that follows page loading and hides when the page is done. It sets
     * its own WebChromeClient, so a client set afterwards stops the updates.
     */
    public void addProgress(Context context) {
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density)));
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_back));
        addView(progressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback == null) {
            return;
        }
        mOnScrollChangedCallback.onScrollChanged(l, t, oldl, oldt);
        // Top and end are reported after the plain scroll, so their state wins.
        if (t == 0) {
            mOnScrollChangedCallback.onPageTop(l, t, oldl, oldt);
        } else if (getContentHeight() * getScale() - (getHeight() + t) <= 1) {
            mOnScrollChangedCallback.onPageEnd(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedCallback {
        void onPageTop(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
