/*
 * Activity that reuses the alert dialog layout to show the launching Intent's "content" extra.
 * Tapping its relabelled right button passes this Activity to MainApp's AppExit.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;

/*模拟登陆异常弹框*/
public class  LogCatDialog extends Activity {

	private TextView content_tv,right_tv;
	private String content;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the content and right views of the shared layout are wired; the others keep their
		// layout defaults.
		setContentView(R.layout.dialog_alert);
		initView();
		initData();
	}

	private void initView() {
		content_tv=(TextView) findViewById(R.id.content_tv);
		right_tv=(TextView) findViewById(R.id.right_tv);
		right_tv.setText("好的");
		right_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainApp.getInstance().AppExit(LogCatDialog.this);
			}
		});

	}

	private void initData() {
		// 获取intent传递过来的数据
		Intent intent = this.getIntent();
		// 接收intent中的content
		content = intent.getStringExtra("content");
		// With a missing or empty extra, the layout's own text stays.
		if(!TextUtils.isEmpty(content)) {
			content_tv.setText(content);
		}
	}

	
	
}
