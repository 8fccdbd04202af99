/*
 * A non-cancelable agreement notice whose text is a greeting, two tappable titles coloured in the
 * app's blue, and a string resource appended in that order. Tapping a title opens WebViewActivity
 * with a page title and URL, chosen by the index MultipleClickSpan reports. The confirm button
 * hands the dialog to the listener given at construction, and the dialog never dismisses itself.
 * Views are built in onCreate, so the contents exist only once the dialog is shown.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.view.web.WebViewActivity;
import com.zalrara.jyb.widget.MultipleClickSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动 协议  弹框
 */
public class ShowAgreementDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView knowTxt;
    private TextView tvContent;

    public interface OnAgreementListener {
        void onClick(Dialog dialog);
    }

    private OnAgreementListener agreementListener;

    public ShowAgreementDialog(Context context, OnAgreementListener agreementListener) {
        // Theme 0 lets Dialog fall back to the context's default dialog theme.
        this(context, 0, agreementListener);
    }

    public ShowAgreementDialog(Context context, int theme, OnAgreementListener agreementListener) {
        super(context, theme);
        mContext = context;
        this.agreementListener = agreementListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only the layout's own background visible.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //指定布局
        this.setContentView(R.layout.dialog_show_agreement);
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        knowTxt = findViewById(R.id.tv_know);
        knowTxt.setOnClickListener(this);
        // With this and setCanceledOnTouchOutside(false), neither an outside touch nor the back
        // key closes the dialog.
        setCancelable(false);
        List<String> list = new ArrayList<>();
        list.add("《用户协议与隐私政策》");
        list.add("《友盟隐私政策》");
        // Positions follow list order, 0 for the first title and 1 for the second; adding a title
        // needs a matching case below.
        MultipleClickSpan clickSpan = new MultipleClickSpan(list, new MultipleClickSpan.onMultipleClick() {
            @Override
            public void click(View view, int position) {
                switch (position) {
                    case 0:
                        //用户协议
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("title", "用户协议与隐私政策");
                        intent.putExtra("open_url", URLConstants.API_AGREEMENT);
                        getContext().startActivity(intent);
                        break;
                    case 1:
                        //隐私政策
                        getContext().startActivity(new Intent(getContext(), WebViewActivity.class)
                                .putExtra("title", "友盟隐私政策")
                                .putExtra("open_url", "https://www.umeng.com/page/policy"));
                        break;
                }
            }
        });
        List<SpannableString> spanStrings = clickSpan.getSpanStrings();
        String str = "欢迎您使用捷园宝！我们将通过";
        tvContent.setText(str);
        for (int i = 0; i < spanStrings.size(); i++) {
            // The colour covers each span from 0 to its full length, and the spans are appended
            // after the greeting in list order.
            spanStrings.get(i).setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.main_blue)), 0, spanStrings.get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.append(spanStrings.get(i));
        }
        String private_agree = mContext.getResources().getString(R.string.private_agree);
        tvContent.append(private_agree);
        // LinkMovementMethod routes taps to the click spans; without it the titles would show but
        // not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_know:
                // The listener receives the dialog so it can dismiss it.
                agreementListener.onClick(this);
                break;
        }
    }
}
