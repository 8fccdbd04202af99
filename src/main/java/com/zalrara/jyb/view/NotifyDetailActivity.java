/*
 * Shows one system notification whose text arrives in the "content" intent extra, under a fixed
 * "系统通知" header title. The header's right text is hidden, and its left button closes this screen
 * through the app-wide MainApp instance.
 */
package com.zalrara.jyb.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.widget.Header;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 系统通知详情
 */

@ContentView(R.layout.activity_notify_detail)
public class NotifyDetailActivity extends BaseActivity {

    @ViewInject(R.id.header)
    private Header header;
    @ViewInject(R.id.content_tv)
    private TextView contentTv;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra gives null, and TextView shows null as empty text.
        String content = getIntent().getStringExtra("content");
        header.setTitle("系统通知");
        header.setRightTextVisibility(View.INVISIBLE);
        header.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApp.getInstance().removeAndFinish(
                        NotifyDetailActivity.class);
            }
        });
        contentTv.setText(content);
    }
}
