/*
 * Opens the next screen of the investment-signing flow, chosen by the user's role and the
 * term-sheet state in the given SheetIntenBean. That bean must be non-null on either role path.
 * The park role is checked before the project role, and a user with neither role gets a toast
 * instead.
 */
package com.zalrara.jyb.ui.factory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalrara.jyb.model.SheetIntenBean;
import com.zalrara.jyb.ui.project.InvestmentPurposeActivity;
import com.zalrara.jyb.ui.sign.ConfirmRewardActivity;
import com.zalrara.jyb.ui.sign.SignActivity;
import com.zalrara.jyb.utils.RoleUtils;
import com.zalrara.jyb.utils.ToastUtils;
import com.zalrara.jyb.widget.dialog.JYBAlertDialog;

/**
 * 敲定投资工厂
 */
public class InvestmentFactory {


    public static void toInvestment(String projectId, SheetIntenBean sheetIntenBean, Context context,String file){
        // id stays 0 for an empty or null projectId, while a non-numeric string makes parseInt
        // throw NumberFormatException. The signing screens receive this int, but
        // InvestmentPurposeActivity receives the original string.
        int id = 0 ;
        if(!TextUtils.isEmpty(projectId)){
            id =  Integer.parseInt(projectId) ;
        }
        if(RoleUtils.isParkRole()){
            if(sheetIntenBean.isEpmSigningIntention()){
                int status = sheetIntenBean.getTermSheetStatus();
                // Statuses 1001 and 1003 open SignActivity with fromType 1. Status 1002 and every
                // other status open ConfirmRewardActivity with the same projectId extra.
                switch (status) {
                    case 1003:
                    case 1001:
                        Intent intent = new Intent(context, SignActivity.class);
                        intent.putExtra("fromType", 1);
                        intent.putExtra("projectId", id);
                        context.startActivity(intent);
                        break;
                    case 1002:
                        Intent intent1 = new Intent(context, ConfirmRewardActivity.class);
                        intent1.putExtra("projectId", id);
                        context.startActivity(intent1);
                        break;
                    default:
                        Intent intent3 = new Intent(context, ConfirmRewardActivity.class);
                        intent3.putExtra("projectId", id);
                        context.startActivity(intent3);
                        break;
                }
            }else {
                // 跳转投资意向表
                InvestmentPurposeActivity.start(context,file, sheetIntenBean, projectId);
            }
        } else if(RoleUtils.isProjectRole()){
            if(sheetIntenBean.isProjectSigningIntention()){
                // Any status above 1000, for example 1001, opens SignActivity with fromType 2. A
                // status of 1000 or lower shows a dialog saying the intention was sent to the park
                // and the user will be notified to sign later. That dialog's right-button handler
                // is empty.
                if(sheetIntenBean.getTermSheetStatus()>1000){
                    Intent intent = new Intent(context, SignActivity.class);
                    intent.putExtra("fromType", 2);
                    intent.putExtra("projectId", id);
                    context.startActivity(intent);
                }else {
                    new JYBAlertDialog(context).setTitleTv("")
                            .setContentTv("您的签署意向已通知园区，园区完善落地政策并签署后系统会通知您签署。")
                            .setLeftBtnShow(false)
                            .setRightBtnTv("好的")
                            .setLeftBtnShow(false)
                            .setOnRightClickListener(() -> {
                            }).show();
                }

            }else {
                // 跳转投资意向表
                InvestmentPurposeActivity.start(context, file, sheetIntenBean, projectId);
            }
        }  else {
            ToastUtils.show(context, "暂无此角色", 0);
        }
    }
}
