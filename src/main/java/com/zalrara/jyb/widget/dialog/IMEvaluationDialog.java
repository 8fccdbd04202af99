/*
 * Shows a bottom sheet where a chat conversation is rated with stars, tag labels and free text.
 * When the EvaLabelsBean already carries a score, the sheet instead shows that earlier rating
 * read-only. Each rating change rebuilds LabelsAdapter, which picks the good-label list at five
 * stars, the general-label list below five, or the stored labels in detail mode, and resets the
 * selection flags. Submitting collects the selected label codes and the comment, posts them with
 * device, signature, user and token fields to the evaluate endpoint, and calls SubmitSuccess when
 * data comes back.
 */
package com.zalrara.jyb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.inter.IHttpInterface;
import com.zalrara.jyb.model.EvaLabelsBean;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.MD5Utils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.RatingBar;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天评分dialog
 */
public class IMEvaluationDialog extends Dialog implements View.OnClickListener, RatingBar.OnRatingChangeListener {
    private RatingBar ratingBar;
    private ImageView ivClose;
    private OnRatingChange onRatingChange;
    private TextView titleTxt;
    private EvaLabelsBean labelsBean;
    private SubmitSuccess submitSuccess;
    private GridView gvLabels;
    private TextView submitTxt;
    private EditText etContent;
    private String title;
    /**
     * Holds the star count truncated to int, so 4.5 stars is sent as 4.
     */
    private int scores;
    /**
     * Because it is static, all instances of this dialog share one array. Each setType call
     * replaces it with all-false flags sized to the current list, and getView and getLabels index
     * it by position.
     */
    private static boolean[] select;
    private int labType = 0;    //1：差评状态 ；0：好评状态；2:评价详情状态
    private Context mContext;
    private LabelsAdapter adapter;

    public IMEvaluationDialog(Context context, int themeResId, OnRatingChange onRatingChange) {
        super(context, themeResId);
        mContext = context;
        this.onRatingChange = onRatingChange;
    }

    /**
     * This is the only constructor that sets labelsBean and submitSuccess, which initView,
     * onRatingChange and the submit path all read.
     */
    public IMEvaluationDialog(Context context, EvaLabelsBean evaLabelsBean, SubmitSuccess submitSuccess) {
        super(context);
        mContext = context;
        this.labelsBean = evaLabelsBean;
        this.submitSuccess = submitSuccess;
    }

    protected IMEvaluationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Takes effect only when called before the dialog is first shown, because initView applies the
     * title inside onCreate. An empty title keeps the layout's own text.
     */
    public IMEvaluationDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_im_evaluation);
        // Docks the window at the bottom with full width, wrapped height, a transparent background
        // and the action sheet animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        titleTxt = findViewById(R.id.title);
        ratingBar = findViewById(R.id.rb_star);
        ivClose = findViewById(R.id.dismiss_dlg);
        submitTxt = findViewById(R.id.submit);
        gvLabels = findViewById(R.id.gv_eva_content);
        etContent = findViewById(R.id.et_eva_content);
        ivClose.setOnClickListener(this);
        submitTxt.setOnClickListener(this);
        ratingBar.setOnRatingChangeListener(this);
        //首次默认打5星
        ratingBar.setStar(5);
        // A positive stored score switches to detail mode. The bar shows that score and ignores
        // taps, the comment is shown but not editable, submit is hidden and labType becomes 2.
        if (labelsBean.getScore() > 0) {
            ratingBar.setClickable(false);
            ratingBar.setStar(labelsBean.getScore());
            gvLabels.setSelector(new ColorDrawable(Color.TRANSPARENT));
            etContent.setEnabled(false);
            etContent.setText(labelsBean.getComment());
            submitTxt.setVisibility(View.INVISIBLE);
            labType = 2;
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dismiss_dlg:
                dismiss();
                break;
            case R.id.submit:
                // adapter is assigned only in onRatingChange, so this branch needs a rating change
                // to have happened first. The dialog is dismissed right after the request starts,
                // without waiting for its result.
                String string = etContent.getText().toString().trim();
                XLog.e("Evaluation-->" + string + "--" + adapter.getLabels().toString());
                submitEvaluate(labelsBean, adapter.getLabels(), string);
                dismiss();
                break;
        }
    }

    @Override
    public void onRatingChange(float RatingCount) {
        XLog.e("Evaluation_count-->" + RatingCount);
        // Because a new adapter is created on each change, any labels picked at the previous star
        // count are dropped.
        scores = (int) RatingCount;
        if (labelsBean.getScore() > 0) {
            labType = 2;
        }
        adapter = new LabelsAdapter(getContext(), labelsBean);

        adapter.setType(labType);
        gvLabels.setAdapter(adapter);
        // Below five stars the general labels are shown (type 1), and at exactly five the good
        // labels are shown (type 0). In detail mode both branches are skipped, so the stored
        // labels stay. For example, 3 stars gives type 1 and a select array sized to the generals
        // list.
        if (RatingCount < 5f && labType != 2) {
            adapter.setType(1);
            adapter.notifyDataSetChanged();
        } else if (RatingCount == 5f && labType != 2) {
            adapter.setType(0);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the current list in list and its mode in type. In types 0 and 1 rows are coloured from
     * the shared select flags, while in type 2 they are coloured from each stored label's
     * isSelected.
     */
    private class LabelsAdapter extends BaseAdapter {
        private List<?> list;
        private EvaLabelsBean evaLabelsBean;
        private Context mContext;
        private int type;
        private boolean hasPosition;

        public LabelsAdapter(Context context, EvaLabelsBean labelsBean) {
            mContext = context;
            evaLabelsBean = labelsBean;
        }

        public void setType(int type) {
            this.type = type;
            if (type == 0) {    //好评
                list = evaLabelsBean.getGoods();
            } else if (type == 1) {   //差评
                list = evaLabelsBean.getGenerals();
            } else if (type == 2) {   //查看详情
                list = evaLabelsBean.getLabels();
            }
            //防止默认为全部选中,重置数据防止
            select = new boolean[list.size()];
        }

        /**
         * Returns the codes of selected items in index order. For type 2 it returns an empty array
         * because neither branch matches. The indices match only when select was sized from the
         * same list type.
         */
        public JSONArray getLabels() {
            JSONArray jsonArray = new JSONArray();
            if (type == 0) {
                List<EvaLabelsBean.GoodsBean> beans = evaLabelsBean.getGoods();
                for (int i = 0; i < select.length; i++) {
                    if (select[i]) {
                        jsonArray.put(beans.get(i).getCode());
                    }
                }

            } else if (type == 1) {
                List<EvaLabelsBean.GeneralsBean> beans = evaLabelsBean.getGenerals();
                for (int i = 0; i < select.length; i++) {
                    if (select[i]) {
                        jsonArray.put(beans.get(i).getCode());
                    }
                }
            }
            return jsonArray;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_labels, parent, false);
                holder = new ViewHolder();
                holder.tvLabels = convertView.findViewById(R.id.tv_eva_labels);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each branch reloads list from the bean for the current type before reading by
            // position, so the cast always matches that list's bean class.
            if (type == 0) {
                list = evaLabelsBean.getGoods();
                holder.tvLabels.setText(((EvaLabelsBean.GoodsBean) list.get(position)).getLabelStr());
            } else if (type == 1) {
                list = evaLabelsBean.getGenerals();
                holder.tvLabels.setText(((EvaLabelsBean.GeneralsBean) list.get(position)).getLabelStr());
            } else if (type == 2) {
                {
                    // In detail mode, a later call for position 0 after the first bind returns
                    // the view without rebinding only when that view is already bound to
                    // position 0.
                    if (position == 0 && hasPosition && holder.boundPosition == 0) {
                        return convertView;
                    }
                    hasPosition = true;
                    list = evaLabelsBean.getLabels();
                    XLog.e("position-->" + position);
                    EvaLabelsBean.LabelsBean labelsBean = (EvaLabelsBean.LabelsBean) list.get(position);
                    holder.tvLabels.setText(labelsBean.getLabelStr());
                    holder.boundPosition = position;
                    if (labelsBean.isSelected()) {
                        holder.tvLabels.setTextColor(getContext().getResources().getColor(R.color.main_blue));
                        holder.tvLabels.setBackgroundResource(R.drawable.bg_home_bottom);
                        XLog.e("labelsBean-->" + labelsBean.isSelected());
                    } else {
                        holder.tvLabels.setTextColor(getContext().getResources().getColor(R.color.color_303133));
                        holder.tvLabels.setBackgroundResource(R.drawable.border_4dp_e9e9e9);
                    }
                }
            }

            // In types 0 and 1 the select flag decides between highlighted and plain styling.
            // Detail rows keep the colours set above.
            if (select[position] && type != 2) {
                holder.tvLabels.setTextColor(getContext().getResources().getColor(R.color.main_blue));
                holder.tvLabels.setBackgroundResource(R.drawable.bg_home_bottom);
            } else {
                if (type == 0 || type == 1) {
                    holder.tvLabels.setTextColor(getContext().getResources().getColor(R.color.color_303133));
                    holder.tvLabels.setBackgroundResource(R.drawable.border_4dp_e9e9e9);
                }
            }
            // Tapping a label toggles its flag and redraws the grid. In detail mode taps change
            // nothing.
            holder.tvLabels.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 0 || type == 1) {
                        select[position] = !select[position];
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tvLabels;
            /**
             * -1 marks a holder that has not been bound yet, so the position-0 shortcut in detail
             * mode cannot match a fresh view.
             */
            int boundPosition = -1;
        }
    }

    /**
     * sendTime and sign both derive from the same curTime, so the signature matches the time sent,
     * and labels is put as a JSONArray rather than a string. If a put throws, the exception is
     * printed and the request still goes out with the fields added so far.
     */
    private void submitEvaluate(EvaLabelsBean labelsBean, JSONArray labels, String evaluate) {
        String userId = SharedPrefsUtil.getStringPrefs(getContext(), "user_id");
        long curTime = System.currentTimeMillis();
        String token = SharedPrefsUtil.getStringPrefs(getContext(), "access_token");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", Utils.getDeviceID(getContext()));
            jsonObject.put("sendTime", curTime);
            jsonObject.put("sign", MD5Utils.getSignKey(getContext(), curTime));
            jsonObject.put("userId", userId);
            jsonObject.put("accessToken", token);
            jsonObject.put("groupId", labelsBean.getConversationId());
            jsonObject.put("comment", evaluate);
            jsonObject.put("labels", labels);
            jsonObject.put("score", scores);
            jsonObject.put("targetId", labelsBean.getTargetId());
            jsonObject.put("targetType", labelsBean.getTargetType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance(getContext()).httpRequest(jsonObject, URLConstants.API_EVALUATE_SUBMIT, new IHttpInterface() {
            @Override
            public void getData(String data) {
                // success fires whenever data arrives. The network error, finish and cancel
                // callbacks do nothing.
                submitSuccess.success();
            }

            @Override
            public void networkErr(int code) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }


    public interface OnRatingChange {
        void onClick(float mark);
    }

    public interface SubmitSuccess {
        void success();

    }
}
