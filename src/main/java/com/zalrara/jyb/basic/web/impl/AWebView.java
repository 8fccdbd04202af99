package com.zalrara.jyb.basic.web.impl;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrara.jyb.base.BaseWebView;

/**
 * Web view set up for the app's H5 pages: scripts and DOM storage on, insecure scripts blocked, and
 * links opened in the same view.
 */
public class AWebView extends BaseWebView {

    public AWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
