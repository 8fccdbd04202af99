/*
 * Shows a centred confirmation dialog for starting a chat, sized to 4/5 of the display width,
 * whose text and controls depend on epmType. All views and listeners are set up by initView from
 * the constructor, so the dialog is ready as soon as it is built. The get button opens
 * TaskActivity, and the send button hands control back to the caller through SendChatInterface.
 * For 1002 and the default case, the price is shown in yuan and also converted to 捷晶 at ten per
 * yuan; 1003 shows ¥0 and adds an acknowledgement checkbox that must be ticked before sending.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrara.jyb.R;
import com.zalrara.jyb.ui.park.rights.ParkRightsActivity;
import com.zalrara.jyb.user.TaskActivity;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.utils.Utils;

import java.text.DecimalFormat;

public class ProjectChatDialog extends Dialog {

    private Context context;
    private double price;
    private CheckBox checkBox;
    private int epmType;//1002 认证园区，1003 金牌园区，其他为普通洽谈

    private SendChatInterface sendChatInterface;

    /**
     * This constructor leaves epmType at 0, so initView takes the default branch and shows the
     * plain chat-cost layout.
     */
    public ProjectChatDialog(Context context,double price,SendChatInterface sendChatInterface) {
        super(context, R.style.JYBAlertDialog);
        this.context = context;
        this.price = price;
        this.sendChatInterface = sendChatInterface;
        initView();
    }

    /**
     * Fields are assigned before initView runs because initView reads price and epmType to choose
     * texts and visibility.
     */
    public ProjectChatDialog(Context context,double price, int epmType, SendChatInterface sendChatInterface) {
        super(context, R.style.JYBAlertDialog);
        this.context = context;
        this.price = price;
        this.epmType = epmType;
        this.sendChatInterface = sendChatInterface;
        initView();
    }

    /**
     * Called only from the send button, after any checkbox requirement is met; the dialog
     * dismisses itself right after send() returns.
     */
    public interface SendChatInterface{
        void send();
    }


    /**
     * Each view and listener is bound here, inside the constructor, so the caller only needs to
     * call show().
     */
    private void initView() {
        setContentView(R.layout.dialog_project_chat);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The multiplication comes before the integer division, so a 1080 px display gives 1080 *
        // 4 / 5 = 864 px.
        layoutParams.width = DensityUtil.getDisplayWidth(context) * 4 / 5;
        window.setAttributes(layoutParams);

        findViewById(R.id.dismiss_img).setOnClickListener(v -> {
            dismiss();
        });

        TextView getTv = findViewById(R.id.get_tv);
        TextView sendTv = findViewById(R.id.send_tv);
        TextView priceTv = findViewById(R.id.price_tv);
        TextView jiejingTv = findViewById(R.id.jiejing_tv);
        TextView learnMoreTv = findViewById(R.id.tv_learn_more);
        TextView contentTv = findViewById(R.id.tv_content);
        checkBox = findViewById(R.id.cb_known);
        LinearLayout llBottomContent = findViewById(R.id.ll_bottom_content);
        LinearLayout llBottomBtn = findViewById(R.id.ll_bottom_btn);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView titleText = findViewById(R.id.title);

        // Passes the stored "user_role" preference to TaskActivity as the "userRole" extra, then
        // closes this dialog.
        getTv.setOnClickListener(v -> {
            Intent intent = new Intent(context, TaskActivity.class);
            intent.putExtra("userRole", SharedPrefsUtil.getStringPrefs(context, "user_role"));
            context.startActivity(intent);
            dismiss();
        });

        // If no callback was given, the tap does nothing and the dialog stays open. For 1003 an
        // unticked box shows a toast and returns early, again leaving the dialog open.
        sendTv.setOnClickListener(v->{
            if (sendChatInterface != null){
                if (epmType == 1003 && !checkBox.isChecked()){
                    ToastUtils.showShort(context, "请勾选我已知晓");
                    return;
                }
                sendChatInterface.send();
                dismiss();
            }

        });

        switch (epmType) {
            case 1002:
                tvTitle.setText("尊敬的认证园区");
                sendTv.setText("发送邀请");
                checkBox.setVisibility(View.GONE);
                learnMoreTv.setVisibility(View.VISIBLE);

                priceTv.setText("¥" + Utils.formatAmount(price));
                // price * 10 is the 捷晶 count. From 10000 up it is shown in 万 units with up to two
                // decimals: price 2000 gives "2万个" and price 1500 gives "1.5万个". Below that
                // "#,###" keeps no decimals, so price 50 gives "500个".
                if (price * 10 >= 10000) {
                    jiejingTv.setText("(等同" + new DecimalFormat("#,###.##").format(price * 10 / 10000) + "万个捷晶)");
                } else {
                    jiejingTv.setText("(等同" + new DecimalFormat("#,###").format(price * 10) + "个捷晶)");
                }
                contentTv.setText("* 在线对接流程：购买沟通权发出洽谈邀请—项目方接受—App在线聊；\n"
                        + " * 如对方拒绝或超过3天内未处理，将自动退还支付金额，如有需要可再次购买。");
                // Opens ParkRightsActivity without dismissing, so the dialog is still there when
                // the user comes back.
                learnMoreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ParkRightsActivity.class);
                        context.startActivity(intent);
                    }
                });
                break;
            // The casts below need llBottomContent and llBottomBtn to sit directly in a
            // ConstraintLayout in the layout. The content gets a 20dp top margin, and the buttons
            // get 44dp side margins and a 20dp bottom margin, to fill the space left by the hidden
            // 捷晶 line and get button.
            case 1003:
                tvTitle.setText("尊敬的金牌园区");
                sendTv.setText("发送邀请");
                getTv.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                learnMoreTv.setVisibility(View.GONE);

                priceTv.setText("¥0");
                jiejingTv.setVisibility(View.GONE);
                contentTv.setText("*在线对接流程： \n发出洽谈邀请—项目方接受—App在线聊；");
                ConstraintLayout.LayoutParams ll = (ConstraintLayout.LayoutParams) llBottomContent.getLayoutParams();
                ll.setMargins(0, DensityUtil.dp2px(20), 0, 0);
                llBottomContent.setLayoutParams(ll);

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llBottomBtn.getLayoutParams();
                params.setMargins(DensityUtil.dp2px(44), 0, DensityUtil.dp2px(44), DensityUtil.dp2px(20));
                llBottomBtn.setLayoutParams(params);
                break;
            // Hides the separate title view and uses tvTitle as the heading, padded 15dp from the
            // top to make up for it.
            default:
                titleText.setVisibility(View.GONE);
                tvTitle.setText("本次洽谈将消耗");
                tvTitle.setPadding(0, DensityUtil.dp2px(15), 0, 0);
                checkBox.setVisibility(View.GONE);
                learnMoreTv.setVisibility(View.GONE);

                priceTv.setText("¥" + Utils.formatAmount(price));
                // Uses the same threshold as the 1002 branch; for example price 999 gives 9990,
                // which is below 10000 and is shown as "9,990个".
                if (price * 10 >= 10000) {
                    jiejingTv.setText("(等同" + new DecimalFormat("#,###.##").format(price * 10 / 10000) + "万个捷晶)");
                } else {
                    jiejingTv.setText("(等同" + new DecimalFormat("#,###").format(price * 10) + "个捷晶)");
                }
                break;
        }
    }
}
