/*
 * Shows a bottom sheet that lets the user tick files from a list and send them, or, when
 * `haveFile` is false, offers an upload action instead. The constructor stores the data, inflates
 * the layout and then calls `initView`, which builds one of those two modes. The user's choice
 * goes back through `SendInterface`, which must be set before the buttons do anything.
 * `showBottom` dims the activity background to half opacity, and the overridden `dismiss` restores
 * it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.SendFileAdapter;
import com.zalrara.jyb.model.FileListInfo;
import com.zalrara.jyb.utils.CenterToastUtils;
import com.zalrara.jyb.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SendFilePopup extends PopupWindow {

    private SendInterface sendInterface;

    private Activity context;
    private View view;
    /**
     * Fixed at construction; it decides which of the two layouts `initView` builds.
     */
    private boolean haveFile;
    private List<FileListInfo.RecordsBean> fileList;
    /**
     * Shown in the title as given; it is not counted from `fileList`.
     */
    private int total;

    public SendFilePopup(Activity context, boolean haveFile, List<FileListInfo.RecordsBean> fileList, int total) {
        this.context = context;
        this.haveFile = haveFile;
        this.fileList = fileList;
        this.total = total;
        view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_send_file, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        // Together with `setFocusable(true)`, this lets a tap outside the window close the popup.
        setOutsideTouchable(true);
        // Runs last because it reads `view`, `haveFile`, `fileList` and `total`, which are all set
        // above.
        initView();
    }

    private void initView() {
        TextView titleTv = view.findViewById(R.id.title_tv);
        ImageView dismissImg = view.findViewById(R.id.dismiss_img);
        View titleLine = view.findViewById(R.id.title_line);
        LinearLayout notContentLayout = view.findViewById(R.id.ll_not_content);
        RecyclerView fileRv = view.findViewById(R.id.file_rv);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView sendTv = view.findViewById(R.id.send_tv);

        dismissImg.setOnClickListener(v -> dismiss());
        cancelTv.setOnClickListener(v -> dismiss());

        if (haveFile) {
            titleTv.setText("我的资料夹（" + total + "）");
            SendFileAdapter adapter = new SendFileAdapter(context, fileList);
            fileRv.setLayoutManager(new LinearLayoutManager(context));
            fileRv.setAdapter(adapter);

            // With no `SendInterface` set, a tap does nothing and the popup stays open.
            sendTv.setOnClickListener(v -> {
                if (sendInterface != null) {
                    List<Integer> list = new ArrayList<>();
                    // Collects the positions of the checked entries in adapter order; for example,
                    // checked flags `[false, true, true]` give `[1, 2]`.
                    for (int i = 0; i < adapter.getChecked().size(); i++) {
                        if (adapter.getChecked().get(i).isChecked()) {
                            list.add(i);
                        }
                    }
                    if (Utils.isListNotEmpty(list)) {
                        sendInterface.sendFile(list);
                        dismiss();
                    } else {
                        // An empty selection only shows a toast, and the popup stays open for
                        // another try.
                        CenterToastUtils.getInstance().show("请选择发送的文件");
                    }
                }
            });
        } else {
            // In empty mode the list, title, divider and cancel button are hidden, and the send
            // button becomes the upload prompt.
            notContentLayout.setVisibility(View.VISIBLE);
            fileRv.setVisibility(View.GONE);
            titleTv.setVisibility(View.INVISIBLE);
            titleLine.setVisibility(View.INVISIBLE);
            cancelTv.setVisibility(View.GONE);
            sendTv.setText("去上传");
            sendTv.setOnClickListener(v -> {
                if (sendInterface != null) {
                    sendInterface.upload();
                    dismiss();
                }
            });
        }
    }

    public void setSendInterface(SendInterface sendInterface) {
        this.sendInterface = sendInterface;
    }

    @Override
    public void showAsDropDown(View parent) {
        // On API 24 and above, the height becomes the distance from the anchor's visible bottom to
        // the screen bottom; for example, a 1920 px screen with the anchor ending at 400 gives
        // 1520. Older versions keep `WRAP_CONTENT`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }

    /**
     * 显示在底部。
     */
    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dims the activity behind the popup to half opacity once it is shown.
        Utils.backgroundAlpha(context, 0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Brings the background back to full opacity, so each close path through this method
        // undoes the dimming from `showBottom`.
        Utils.backgroundAlpha(context, 1f);
    }

    public interface SendInterface {
        void sendFile(List<Integer> list);

        void upload();
    }
}
