/*
 * Bottom popup that lists projects in a RecyclerView through ProjectSettleInAdapter. Its height is
 * the display height minus 80 dp. Confirm reads the adapter's checked position. If nothing is
 * checked (-1) it shows a toast; otherwise it passes the position to SettleInInterface and closes.
 * The list is handed to the adapter once, in the constructor. showBottom dims the background to
 * 0.5, and the overridden dismiss restores it to 1.
 */
package com.zalrara.jyb.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.ProjectSettleInAdapter;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.DensityUtil;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class ParkSettleInPopup extends PopupWindow {

    private Activity context;

    private List<ProjectListInfo> list;

    private View view;

    private SettleInInterface settleInInterface;

    public ParkSettleInPopup(Activity context, List<ProjectListInfo> list) {
        this.context = context;
        this.list = list;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_settle_in, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // For example, if the display height is 2400 px and dp2px(80) yields 240, the popup is
        // 2160 px tall.
        setHeight(DensityUtil.getDisplayHeight(context) - DensityUtil.dp2px(80));
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);

        initView();
    }

    private void initView() {
        TextView confirmTv = view.findViewById(R.id.confirm_tv);
        RecyclerView projectRv = view.findViewById(R.id.project_rv);

        // The adapter is built once from the constructor's list; this popup never rebinds it.
        ProjectSettleInAdapter adapter = new ProjectSettleInAdapter(list);
        projectRv.setLayoutManager(new LinearLayoutManager(context));
        projectRv.setAdapter(adapter);

        confirmTv.setOnClickListener(view -> {
            // With no interface set, confirm does nothing, not even the toast.
            if (settleInInterface != null) {
                if (adapter.getCheckIndex() == -1) {
                    CenterToastUtils.getInstance().show("请选择项目");
                    return;
                }
                // Passes a position in list, not a project id.
                settleInInterface.settleIn(adapter.getCheckIndex());
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Fills the space below the anchor, for example 2400 − 300 = 2100 px. Below N the
            // constructor's height stays.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public void showBottom(View rootView) {
        this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the full background alpha after showBottom's dim, including after a successful
        // confirm.
        Utils.backgroundAlpha(context, 1f);
    }

    public void setSettleInInterface(SettleInInterface settleInInterface) {
        this.settleInInterface = settleInInterface;
    }

    public interface SettleInInterface {
        void settleIn(int i);
    }
}
