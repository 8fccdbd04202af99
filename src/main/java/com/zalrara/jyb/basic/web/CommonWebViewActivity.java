/*
 * Shows a web page under a header. start puts the title and url into the intent. onNavigateBar
 * builds a header from the title whose left button closes the screen, and initView adds a web
 * view, with its loading bar, to contentLayout and loads the url. getBrId returns 0.
 */
package com.zalrara.jyb.basic.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseActivity;
import com.zalrara.jyb.basic.BaseViewModel;
import com.zalrara.jyb.basic.web.view.AWeb;
import com.zalrara.jyb.widget.Header;

/**
 * Shows the page given in the "url" extra under a header titled with the "title" extra.
 */
public class CommonWebViewActivity extends BaseActivity<BaseViewModel, ViewDataBinding> {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected View onNavigateBar() {
        Header header = new Header(this, null);
        header.setTitle(getIntent().getStringExtra("title"));
        // The header's right text is hidden but still takes its space.
        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(v -> finish());
        return header;
    }

    @Override
    public void initView() {
        // The view is built with the activity as its context, and the loading bar is already
        // attached.
        AWeb aWeb = new AWeb.Builder(this).build();
        contentLayout.addView(aWeb.getWebLayout());
        aWeb.getAWebView().loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public int getBrId() {
        return 0;
    }
}
