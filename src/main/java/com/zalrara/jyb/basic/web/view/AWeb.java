package com.zalrara.jyb.basic.web.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zalrara.jyb.basic.web.impl.AWebView;

/**
 * Builds a page web view with its loading bar, ready to be added to a screen's container.
 */
public class AWeb {

    private AWebView aWebView;

    private AWeb(Builder builder) {
        aWebView = new AWebView(builder.activity);
        aWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        aWebView.addProgress(builder.activity);
    }

    public AWebView getAWebView() {
        return aWebView;
    }

    /**
     * The view to add to the screen's layout.
     */
    public View getWebLayout() {
        return aWebView;
    }

    public static class Builder {
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AWeb build() {
            return new AWeb(this);
        }
    }
}
