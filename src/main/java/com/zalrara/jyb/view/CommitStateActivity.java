/*
 * Shows a result page after a submission, taking its title, message, image and the visibility of
 * the modification link from the integer check_state extra. onCreate wires the header's back
 * action and hides the header's right text. initData then reads check_state and the optional
 * check_content text and applies one of nine layouts. A missing or zero state falls back to the
 * article-submitted layout; any other unlisted value matches no case and leaves the views as the
 * layout defines them. The modification link opens CertificationActivity in author/modification
 * mode and removes this screen.
 */
package com.zalrara.jyb.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.user.CertificationActivity;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.Header;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_commit_success)
public class CommitStateActivity extends BaseActivity {
	//头布局
	@ViewInject(R.id.header)
	private Header header;
	//提交状态描述
	@ViewInject(R.id.tv_commit_title)
	private TextView tv_commit_title;
	//提交内容
	@ViewInject(R.id.tv_commit_content)
	private TextView tv_commit_content;
	//修改意见
	@ViewInject(R.id.tv_article_modification)
	private TextView tv_article_modification;
	//背景 logo
	@ViewInject(R.id.iv_commit_state)
	private ImageView iv_commit_state;


	// check_state 的取值
	private static final int WRITE_IN_AUDIT = 1001;
	/**
	 * Callers pass one of these as check_state. Values that are neither listed here nor 0 fall
	 * through the switch in initData without changing any view.
	 */
	private static final int WRITE_BEEN_REJECTED = 1002;
	private static final int WRITE_COMMIT_SUCCESS = 1004;
	private static final int WRITE_COMMIT_ACCOUNT = 1005;
	private static final int CERTIFICATION_COMMIT_SUCCESS = 1006;
	private static final int CERTIFICATION_IN_AUDIT = 1007;
	private static final int QUESTION_SURVEY_SUCCESS = 1008;
	private static final int CERTIFICATION_REJECTED = 1009;
	private static final int PARK_ALERT_SUCCESS = 1010;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initHeader();
		initData();

	}

	/*
	 * 设置头部：返回按钮，隐藏右侧文字
	 * */
	private void initHeader() {
		header.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				XLog.e("back click。。");
				MainApp.getInstance().removeAndFinish(CommitStateActivity.class);
			}
		});
		// INVISIBLE rather than GONE, so the right-hand slot keeps its space in the header.
		header.setRightTextVisibility(View.INVISIBLE);
	}

	private void initData() {
		// 0 is what getIntExtra returns when the extra is absent; the check below turns it into
		// WRITE_COMMIT_SUCCESS.
		int check_state = getIntent().getIntExtra("check_state",0);
		// May be null. It is read only in the WRITE_BEEN_REJECTED, WRITE_IN_AUDIT and
		// CERTIFICATION_IN_AUDIT cases.
		String content = getIntent().getStringExtra("check_content");

		if(check_state==0)
			check_state = WRITE_COMMIT_SUCCESS;

		switch (check_state){
			case WRITE_BEEN_REJECTED: //投稿被拒
				// Only this case and CERTIFICATION_REJECTED make the modification link visible; no
				// other case touches it.
				tv_article_modification.setVisibility(View.VISIBLE);
				tv_commit_content.setText(content);
				header.setTitle(getString(com.zalrara.jyb.R.string.text_article_not_pass));
				tv_commit_title.setText(com.zalrara.jyb.R.string.text_article_not_pass_hint);
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_not_pass);
				break;
			case WRITE_IN_AUDIT://投稿待审
				tv_commit_content.setText(content);
				header.setTitle(getString(com.zalrara.jyb.R.string.text_article_audit));
				tv_commit_title.setText(com.zalrara.jyb.R.string.text_article_audit_hint);
				tv_commit_content.setText(com.zalrara.jyb.R.string.text_article_in_audit);
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_in_audit);
				break;
			case CERTIFICATION_REJECTED: //申请 拒绝
				// Uses the same title, hint and image as a rejected article, but shows a fixed
				// certification-failure message instead of check_content.
				tv_article_modification.setVisibility(View.VISIBLE);
				tv_commit_content.setText(com.zalrara.jyb.R.string.text_certification_fail);
				header.setTitle(getString(com.zalrara.jyb.R.string.text_article_not_pass));
				tv_commit_title.setText(com.zalrara.jyb.R.string.text_article_not_pass_hint);
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_not_pass);
				break;
			case WRITE_COMMIT_SUCCESS://投稿提交成功
				tv_commit_content.setText(com.zalrara.jyb.R.string.text_article_in_audit);
				header.setTitle(getString(com.zalrara.jyb.R.string.text_article_commit_success));
				tv_commit_title.setText(com.zalrara.jyb.R.string.text_article_commit_success);
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_commit_success);
				break;
			case CERTIFICATION_COMMIT_SUCCESS: //填写申请成功
				tv_commit_content.setText(com.zalrara.jyb.R.string.text_certification_success);
				header.setTitle(getString(com.zalrara.jyb.R.string.text_article_commit_success));
				tv_commit_title.setText(com.zalrara.jyb.R.string.text_article_commit_success);
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_commit_success);
				break;
			case WRITE_COMMIT_ACCOUNT://投稿支付成功
				tv_commit_content.setText(com.zalrara.jyb.R.string.text_article_in_audit);
				// A paid submission reuses the submit-success hint and image but takes the apply
				// title in the header.
				header.setTitle(getString(com.zalrara.jyb.R.string.text_article_apply));
				tv_commit_title.setText(com.zalrara.jyb.R.string.text_article_commit_success);
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_commit_success);
				break;
			case QUESTION_SURVEY_SUCCESS: //问卷调查
				// The survey case hides the content line completely and uses literal strings
				// instead of string resources.
				tv_commit_content.setVisibility(View.GONE);
				header.setTitle("问卷调查");
				tv_commit_title.setText("提交成功，感谢您的反馈！");
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_commit_success);
				// This is the only case that writes shared state. It sets my_project_refresh to
				// true, and nothing in this class reads the flag back.
				SharedPrefsUtil.setBooleanSharedPrefs(CommitStateActivity.this, "my_project_refresh", true);
				break;
			case CERTIFICATION_IN_AUDIT: //申请待审
				tv_commit_content.setText(content);
				header.setTitle(getString(com.zalrara.jyb.R.string.text_article_audit));
				tv_commit_title.setText(com.zalrara.jyb.R.string.text_article_audit_hint);
				tv_commit_content.setText(com.zalrara.jyb.R.string.text_certification_success);
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_in_audit);
				break;
			case PARK_ALERT_SUCCESS://添加预警动态
				// The header title is a literal here, while the message lines come from string
				// resources.
				header.setTitle("发布动态");
				tv_commit_title.setText(com.zalrara.jyb.R.string.string_park_alert_title);
				tv_commit_content.setText(com.zalrara.jyb.R.string.string_park_alert_success);
				iv_commit_state.setImageResource(com.zalrara.jyb.R.mipmap.icon_commit_success);
				break;
		}
	}

	@Event(value = R.id.tv_article_modification)
	private void setToModification(View v) {
		Intent intent = new Intent(this, CertificationActivity.class);
		// Both extras are strings; they put the certification screen into author mode with
		// modification as the source.
		intent.putExtra("type", "author");
		intent.putExtra("source", "modification");
		startActivity(intent);
		MainApp.getInstance().removeAndFinish(CommitStateActivity.class);
	}

}
