/*
 * A filter drawer that inflates its own layout with three option grids and two range sliders, and
 * reports every change to the current filter to one DrawerSelectListener. The constructors only
 * build the views and the two sliders. initData() must be called next: it creates the three
 * adapters and starts the three network loads, and the reset button uses those adapters. Each grid
 * selection, cancel or slider move passes all seven current values (three keys and four amount
 * strings) to onDrawerSelectListener. For the hope grid to preselect a code, setAddressChoose must
 * be called before its response arrives.
 */
package com.zalrara.jyb.widget.drawer.park;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.http.ApiCall;
import com.zalrara.jyb.http.ApiCallback;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.ATDragView;
import com.zalrara.jyb.widget.citypicker.City;
import com.zalrara.jyb.widget.drawer.ParkDrawerSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectDrawerLayout extends LinearLayout {
    /**
     * Number of items a grid shows when collapsed; each toggle method compares list and adapter
     * sizes against it.
     */
    private final static int NORMAL_SIZE = 6;
    private Context context;
    private RecyclerView projectHopeRv, projectDemandRv, parkRegisterRv;

    private ParkAreaAdapter hopeAdapter, demandAdapter, registerAdapter;
    private List<ParkDrawerInfo> hopeList, demandList, registerList;
    private ATDragView presetView, taxView;
    private DrawerSelectListener selectListener;
    /**
     * Keys of the chosen item in each grid: null until something is picked, and "" after a pick is
     * cancelled.
     */
    private String hopeId, demandId, registerId;
    private String hopeAddressCode;
    /**
     * Slider bounds as strings produced by getMoney; they hold the same defaults that resetClick
     * restores.
     */
    private String minPresetAmount, maxPresetAmount;
    private String minTaxAmount, maxTaxAmount;
    private TextView hopeMoreTv, demandMoreTv, registerMoreTv, confirmTv;
    private OnClickListener confirmClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selectListener != null) selectListener.onConfirmClickListener();
        }
    };
    /**
     * Resets the hope and register grids and both sliders, restores the default amount strings and
     * zeroes the confirm count. It dereferences hopeAdapter and registerAdapter, so it needs
     * initData to have run first.
     */
    private OnClickListener resetClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            hopeAdapter.clearCheck();
            registerAdapter.clearCheck();
            minPresetAmount = "00000";
            maxPresetAmount = "2000";
            minTaxAmount = "00000";
            maxTaxAmount = "20000";
            presetView.resetView();
            taxView.resetView();
            setAllCount(0);
            if (selectListener != null) selectListener.onResetClickListener();
        }
    };

    public ProjectDrawerLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ProjectDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ProjectDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Builds the view tree only; the adapters and data loads are left to initData.
     */
    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_all_project_screen, this, true);
        View topView = findViewById(R.id.top_view);
        LayoutParams layoutParams = (LayoutParams) topView.getLayoutParams();
        // Sizes the top spacer to the status bar height, so the drawer content starts below the
        // status bar.
        layoutParams.height = Utils.getStatusBarHeight(context);
        topView.setLayoutParams(layoutParams);
        confirmTv = findViewById(R.id.confirm_tv);
        TextView resetTv = findViewById(R.id.reset_tv);
        projectHopeRv = findViewById(R.id.project_hope_rv);
        hopeMoreTv = findViewById(R.id.hope_more_tv);
        parkRegisterRv = findViewById(R.id.park_register_rv);
        registerMoreTv = findViewById(R.id.register_more_tv);
        presetView = findViewById(R.id.preset_view);
        taxView = findViewById(R.id.tax_view);
        projectDemandRv = findViewById(R.id.project_demand_rv);
        demandMoreTv = findViewById(R.id.demand_more_tv);

        initPreset();
        initTax();

        confirmTv.setOnClickListener(confirmClick);
        resetTv.setOnClickListener(resetClick);
        hopeMoreTv.setOnClickListener(v -> toggleHope());
        demandMoreTv.setOnClickListener(v -> toggleDemand());
        registerMoreTv.setOnClickListener(v -> toggleRegister());
    }

    /**
     * Creates the adapters and fires the three requests; the listeners installed here read the
     * lists that those requests fill in.
     */
    public void initData() {
        initHope();
        initDemand();
        initRegister();
    }

    private void initHope() {
        hopeList = new ArrayList<>();
        hopeAdapter = new ParkAreaAdapter(context, hopeList);
        projectHopeRv.setLayoutManager(new GridLayoutManager(context, 3));
        projectHopeRv.addItemDecoration(new ParkDrawerDecoration((int) context.getResources().getDimension(R.dimen.dp_10), (int) context.getResources().getDimension(R.dimen.dp_16)));
        projectHopeRv.setAdapter(hopeAdapter);
        hopeAdapter.setSelectListener(new ParkDrawerSelectListener() {
            @Override
            public void onSelected() {
                // getCheck() of -1 means nothing is checked, so the index is not used to look up a
                // key.
                if (hopeAdapter.getCheck() == -1) return;
                // Turns the checked position into the item's key, then reports it along with the
                // other six current values.
                hopeId = hopeList.get(hopeAdapter.getCheck()).getKey();
                if (selectListener != null) selectListener.onDrawerSelectListener(hopeId, demandId, registerId,
                        minPresetAmount, maxPresetAmount, minTaxAmount, maxTaxAmount);
            }

            @Override
            public void onCancelSelected() {
                // Cancelling stores an empty key rather than null, so the listener can tell a
                // cleared choice from one never made.
                hopeId = "";
                if (selectListener != null) selectListener.onDrawerSelectListener(hopeId, demandId, registerId,
                        minPresetAmount, maxPresetAmount, minTaxAmount, maxTaxAmount);
            }
        });
        loadHope();
    }

    private void initDemand() {
        demandList = new ArrayList<>();
        demandAdapter = new ParkAreaAdapter(context, demandList);
        projectDemandRv.setLayoutManager(new GridLayoutManager(context, 3));
        projectDemandRv.addItemDecoration(new ParkDrawerDecoration((int) context.getResources().getDimension(R.dimen.dp_10), (int) context.getResources().getDimension(R.dimen.dp_16)));
        projectDemandRv.setAdapter(demandAdapter);
        demandAdapter.setSelectListener(new ParkDrawerSelectListener() {
            @Override
            public void onSelected() {
                if (demandAdapter.getCheck() == -1) return;
                demandId = demandList.get(demandAdapter.getCheck()).getKey();
                if (selectListener != null) selectListener.onDrawerSelectListener(hopeId, demandId, registerId,
                        minPresetAmount, maxPresetAmount, minTaxAmount, maxTaxAmount);
            }

            @Override
            public void onCancelSelected() {
                demandId = "";
                if (selectListener != null) selectListener.onDrawerSelectListener(hopeId, demandId, registerId,
                        minPresetAmount, maxPresetAmount, minTaxAmount, maxTaxAmount);
            }
        });
        loadDemand();
    }

    private void initRegister() {
        registerList = new ArrayList<>();
        registerAdapter = new ParkAreaAdapter(context, registerList);
        parkRegisterRv.setLayoutManager(new GridLayoutManager(context, 3));
        parkRegisterRv.addItemDecoration(new ParkDrawerDecoration((int) context.getResources().getDimension(R.dimen.dp_10), (int) context.getResources().getDimension(R.dimen.dp_16)));
        parkRegisterRv.setAdapter(registerAdapter);
        registerAdapter.setSelectListener(new ParkDrawerSelectListener() {
            @Override
            public void onSelected() {
                if (registerAdapter.getCheck() == -1) return;
                registerId = registerList.get(registerAdapter.getCheck()).getKey();
                if (selectListener != null) selectListener.onDrawerSelectListener(hopeId, demandId, registerId,
                        minPresetAmount, maxPresetAmount, minTaxAmount, maxTaxAmount);
            }

            @Override
            public void onCancelSelected() {
                registerId = "";
                if (selectListener != null) selectListener.onDrawerSelectListener(hopeId, demandId, registerId,
                        minPresetAmount, maxPresetAmount, minTaxAmount, maxTaxAmount);
            }
        });
        loadRegister();
    }

    /**
     * Both slider callbacks convert label indices to amount strings with getMoney. With these
     * labels, index 0 gives "00000" and the last index gives "2000".
     */
    private void initPreset() {
        minPresetAmount = "00000";
        maxPresetAmount = "2000";
        List<String> list = new ArrayList<>();
        list.add("   0万");
        list.add(" 500万");
        list.add("1000万");
        list.add("1500万");
        list.add("2000万+");
        presetView.setData(list, (min, max) -> {
            minPresetAmount = getMoney(list, min);
            maxPresetAmount = getMoney(list, max);
            if (selectListener != null)
                selectListener.onDrawerSelectListener(hopeId, demandId, registerId,
                        minPresetAmount, maxPresetAmount, minTaxAmount, maxTaxAmount);
            XLog.e("min:" + minPresetAmount + ",max:" + maxPresetAmount);
        });
        // Initial slider position string; the stored defaults above are set separately and are not
        // derived from it.
        presetView.setPosition("[0,2000]");
    }

    private void initTax() {
        minTaxAmount = "00000";
        maxTaxAmount = "20000";
        List<String> list = new ArrayList<>();
        list.add("   0万");
        list.add("1000万");
        list.add("5000万");
        list.add("   1亿");
        list.add(" 2亿+");
        taxView.setData(list, (min, max) -> {
            minTaxAmount = getMoney(list, min);
            maxTaxAmount = getMoney(list, max);
            if (selectListener != null)
                selectListener.onDrawerSelectListener(hopeId, demandId, registerId,
                        minPresetAmount, maxPresetAmount, minTaxAmount, maxTaxAmount);
            XLog.e("min:" + minTaxAmount + ",max:" + maxTaxAmount);
        });
        // Same default strings as resetClick; the tax labels map index 3 ("   1亿") to "10000" and
        // the last index to "20000".
        taxView.setPosition("[0,2000]");
    }

    // Strips the unit suffix (and "+" on the last label); single digits get "0000" appended
    private String getMoney(List<String> list, int position) {
        try {
            if (list.size() - 1 == position) {
                String value = list.get(position).substring(0, list.get(position).length() - 2).trim();
                if (value.length() > 1) return value;
                return value + "0000";
            } else {
                String value = list.get(position).substring(0, list.get(position).length() - 1).trim();
                if (value.length() > 1) return value;
                return value + "0000";
            }
        } catch (Exception e) {
            XLog.e("ATDragView error:" + e.toString());
            // StringIndexOutOfBoundsException is a subclass, so a label too short to cut also
            // falls back one position.
            if (e instanceof IndexOutOfBoundsException) return getMoney(list, position - 1);
        }
        return null;
    }

    private void toggleHope() {
        // Collapses when the adapter currently reports more than NORMAL_SIZE items, or when the
        // list is small enough that expanding would show nothing new. Otherwise it expands to the
        // full list. For example, with 10 items and 6 shown, a tap expands to 10; the next tap
        // sees 10 > 6 and collapses.
        if (hopeAdapter.getItemCount() > NORMAL_SIZE || hopeList.size() <= NORMAL_SIZE) {
            hopeAdapter.setShowCount(NORMAL_SIZE);
            setTextDrawable(hopeMoreTv, true);
        } else {
            hopeAdapter.setShowCount(hopeList.size());
            setTextDrawable(hopeMoreTv, false);
        }
    }

    private void toggleDemand() {
        if (demandAdapter.getItemCount() > NORMAL_SIZE || demandList.size() <= NORMAL_SIZE) {
            demandAdapter.setShowCount(NORMAL_SIZE);
            setTextDrawable(demandMoreTv, true);
        } else {
            demandAdapter.setShowCount(demandList.size());
            setTextDrawable(demandMoreTv, false);
        }
    }

    private void toggleRegister() {
        if (registerAdapter.getItemCount() > NORMAL_SIZE || registerList.size() <= NORMAL_SIZE) {
            registerAdapter.setShowCount(NORMAL_SIZE);
            setTextDrawable(registerMoreTv, true);
        } else {
            registerAdapter.setShowCount(registerList.size());
            setTextDrawable(registerMoreTv, false);
        }
    }

    /**
     * A true flag shows the down arrow, marking a collapsed grid that can expand; false shows the
     * up arrow.
     */
    private void setTextDrawable(TextView view, boolean flag) {
        int icon_id;
        if (flag) {
            icon_id = R.mipmap.icon_arrows_down;
        } else {
            icon_id = R.mipmap.icon_arrows_top;
        }
        Drawable drawable = ContextCompat.getDrawable(context, icon_id);
        // setCompoundDrawables draws using the drawable's existing bounds, so they are set to its
        // intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The request has an empty body. On a non-empty response the list is rebuilt from scratch, so
     * a repeated load replaces items rather than appending them.
     */
    private void loadHope() {
        HashMap<String, Object> map = new HashMap<>(16);
        HttpUtils.getInstance(context).httpRequestPostA(map, URLConstants.API_PROJECT_LIST_HOPE, new CommonHttpInterface() {
            @Override
            public void getData(String result) {
                XLog.e("project list hope -> " + result);
                if (StringUtil.isNotEmpty(result)) {
                    hopeList.clear();
                    List<City> cities = DataFactory.jsonToArrayList(result, City.class);
                    int checkPosition = -1;
                    for (int i = 0; i < cities.size(); i++) {
                        ParkDrawerInfo info = new ParkDrawerInfo();
                        // Remembers the index whose adcode equals the preset address code; the
                        // adapter then gets -1 when there is no match or no preset code.
                        if (StringUtil.isNotEmpty(hopeAddressCode) && hopeAddressCode.equals(cities.get(i).getAdcode())) {
                            checkPosition = i;
                        }
                        // Each city's adcode becomes the key that is reported on selection, and
                        // its name becomes the shown value.
                        info.setKey(cities.get(i).getAdcode());
                        info.setValue(cities.get(i).getName());
                        hopeList.add(info);
                    }
                    hopeAdapter.setCheckPosition(checkPosition);
                }
            }

            // Network errors are ignored, so the grid stays empty.
            @Override
            public void networkErr(int status) {
            }
        });
    }

    private void loadDemand() {
        HashMap<String, Object> map = new HashMap<>(16);
        // The group is chosen by a query parameter. Unlike loadHope, the results are appended
        // without clearing the list, and the adapter is notified directly.
        new ApiCall().postCall(URLConstants.API_PARK_LEVEL + "?groupKey=JYBProjectDemandType", map, new ApiCallback<List<ParkDrawerInfo>>(ParkDrawerInfo.class) {
            @Override
            public void onSuccess(List<ParkDrawerInfo> data) {
                if (Utils.isListNotEmpty(data)) {
                    demandList.addAll(data);
                    demandAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, String failReason) {
            }
        });
    }

    private void loadRegister() {
        HashMap<String, Object> map = new HashMap<>(16);
        // Loaded through the same HTTP helper as loadHope, but the results are parsed straight
        // into ParkDrawerInfo and appended to the current list.
        HttpUtils.getInstance(context).httpRequestPostA(map, URLConstants.API_PARK_LEVEL + "?groupKey=JYBPCBOzcxs", new CommonHttpInterface() {
            @Override
            public void getData(String result) {
                XLog.e("project list register -> " + result);
                if (StringUtil.isNotEmpty(result)) {
                    List<ParkDrawerInfo> data = DataFactory.jsonToArrayList(result, ParkDrawerInfo.class);
                    registerList.addAll(data);
                    registerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void networkErr(int status) {
            }
        });
    }

    /**
     * A zero count sets plain text. For other counts, the span starts at index 2, so in "确定 (3个)"
     * everything after the first two characters is drawn at 14dp. The true flag makes the size
     * dp-based rather than raw pixels.
     */
    public void setAllCount(int count) {
        if (count == 0) {
            confirmTv.setText("确定（0个）");
        } else {
            String text = "确定 (" + count + "个)";
            SpannableString spannable = new SpannableString(text);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);//dp
            spannable.setSpan(sizeSpan, 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            confirmTv.setText(spannable);
        }
    }

    public void setSelectListener(DrawerSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Only stored; loadHope reads it when its response arrives and uses it to choose the checked
     * position.
     */
    public void setAddressChoose(String hopeAddressCode) {
        this.hopeAddressCode = hopeAddressCode;
    }

    /**
     * Fixes the demand key from outside and hides the demand grid, so that key is still included
     * in every later callback.
     */
    public void setDemandNotShow(String demandId) {
        this.demandId = demandId;
        demandMoreTv.setVisibility(View.GONE);
        projectDemandRv.setVisibility(View.GONE);
    }

    /**
     * Hides only the hope grid and its toggle; the hope data is still loaded by initData.
     */
    public void setHopeAddressNotShow() {
        hopeMoreTv.setVisibility(View.GONE);
        projectHopeRv.setVisibility(View.GONE);
    }

    /**
     * Callbacks the host receives: the confirm tap, a reset, and a full snapshot of the filter
     * after each change. In that snapshot, empty or null keys mean no choice was made.
     */
    public interface DrawerSelectListener {
        void onConfirmClickListener();

        void onDrawerSelectListener(String hopeId, String demandId, String registerId,
                                    String minPresetAmount, String maxPresetAmount, String minTaxAmount, String maxTaxAmount);

        void onResetClickListener();
    }
}
