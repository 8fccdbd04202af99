/*
 * Builds a park filter drawer with five single-choice grids: area, level, service, card and
 * policy. Each grid is filled from its own HTTP request. Each grid's adapter reports taps back
 * through a ParkDrawerSelectListener; the drawer then stores that category's key and sends all
 * five current keys to the outer DrawerSelectListener. The "more" labels switch each grid between
 * six items and the whole list. The confirm and reset buttons pass through to the outer listener,
 * and reset first clears every adapter's check.
 */
package com.zalrara.jyb.widget.drawer.park;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.ParkAreaInfo;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.drawer.ParkDrawerSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkDrawerLayout extends LinearLayout {

    /**
     * Collapsed row limit for every grid; with the three-column GridLayoutManager used below, 6
     * items fill two rows.
     */
    private static final int NORMAL_SIZE = 6;

    private TextView confirmTv;
    private RecyclerView parkAreaRv;
    private TextView areaMoreTv;
    private RecyclerView parkLevelRv;
    private TextView levelMoreTv;

    private RecyclerView parkServiceRv;
    private TextView serviceMoreTv;

    private RecyclerView parkCardRv;
    private TextView cardMoreTv;

    private RecyclerView parkPolicyRv;
    private TextView policyMoreTv;

    private Context context;
    /**
     * Each list is handed to its adapter at construction and filled later by the matching load
     * method, so a list stays empty until its request returns data.
     */
    private List<ParkDrawerInfo> areaList, levelList, serviceList, cardList, policyList;
    private ParkAreaAdapter areaAdapter, levelAdapter, serviceAdapter, cardAdapter, policyAdapter;

    /**
     * Selected keys per category; they start null and become an empty string only after that
     * category's onCancelSelected, so the outer listener can receive either for an unselected
     * category.
     */
    private String areaId, levelId, serviceId, cardId, policyId;

    /**
     * All three constructors store the context before init() because init() and every load method
     * use it for inflation, resources and HTTP calls.
     */
    public ParkDrawerLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ParkDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ParkDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflates the layout with attachToRoot true, so the children become part of this view and
     * findViewById on it can find them; all views must be looked up before the initX calls, which
     * use the RecyclerView fields.
     */
    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_all_park_screen, this, true);

        // Sets the top spacer's height to the status bar height, so the drawer content starts
        // below the status bar; the cast assumes the spacer's parent is a LinearLayout.
        View mTopView = findViewById(R.id.top_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTopView.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(context);
        mTopView.setLayoutParams(layoutParams);

        confirmTv = findViewById(R.id.confirm_tv);
        TextView resetTv = findViewById(R.id.reset_tv);

        parkAreaRv = findViewById(R.id.park_area_rv);
        areaMoreTv = findViewById(R.id.area_more_tv);

        parkLevelRv = findViewById(R.id.park_level_rv);
        levelMoreTv = findViewById(R.id.level_more_tv);

        parkServiceRv = findViewById(R.id.park_service_rv);
        serviceMoreTv = findViewById(R.id.service_more_tv);

        parkCardRv = findViewById(R.id.park_card_rv);
        cardMoreTv = findViewById(R.id.card_more_tv);

        parkPolicyRv = findViewById(R.id.park_policy_rv);
        policyMoreTv = findViewById(R.id.policy_more_tv);


        // Each initX call also starts its network request at once, so five requests are in flight
        // after construction and may finish in any order.
        initArea();
        initLevel();
        initService();
        initCard();
        initPolicy();

        // confirmClick and resetClick are field initializers, which run before the constructor
        // body calls init(), so they are already non-null here.
        confirmTv.setOnClickListener(confirmClick);
        resetTv.setOnClickListener(resetClick);

        // Each "more" label only toggles its own grid; the grids share no show-count state.
        areaMoreTv.setOnClickListener(view -> toggleArea());
        levelMoreTv.setOnClickListener(view -> toggleLevel());
        serviceMoreTv.setOnClickListener(view -> toggleService());
        cardMoreTv.setOnClickListener(view -> toggleCard());
        policyMoreTv.setOnClickListener(view -> togglePolicy());
    }

    /**
     * Wires the area grid: list, adapter, three-column layout, spacing decoration, selection
     * callbacks, then the load request.
     */
    private void initArea() {
        areaList = new ArrayList<>();
        areaAdapter = new ParkAreaAdapter(context, areaList);
        parkAreaRv.setLayoutManager(new GridLayoutManager(context, 3));
        // getDimension returns pixels as a float; the int cast truncates, so for example 26.25 px
        // becomes 26.
        parkAreaRv.addItemDecoration(
                new ParkDrawerDecoration(
                        (int) context.getResources().getDimension(R.dimen.dp_10),
                        (int) context.getResources().getDimension(R.dimen.dp_16)));
        parkAreaRv.setAdapter(areaAdapter);

        // The callbacks read selectListener when they fire, not when they are created, so a
        // listener set after construction still receives area changes.
        areaAdapter.setSelectListener(new ParkDrawerSelectListener() {
            @Override
            public void onSelected() {
                // getCheck() is used as an index into areaList, so the adapter's checked position
                // must refer to this same list; the stored value is the entry's key, not its
                // label.
                areaId = areaList.get(areaAdapter.getCheck()).getKey();
                if (selectListener != null) {
                    // Sends all five keys, not just the changed one, so the receiver always gets
                    // the whole filter state.
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }

            @Override
            public void onCancelSelected() {
                areaId = "";
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }
        });
        loadArea();
    }

    /**
     * Same wiring as the area grid, for levels; only the level key changes on a tap.
     */
    private void initLevel() {
        levelList = new ArrayList<>();
        levelAdapter = new ParkAreaAdapter(context, levelList);
        parkLevelRv.setLayoutManager(new GridLayoutManager(context, 3));
        parkLevelRv.addItemDecoration(
                new ParkDrawerDecoration(
                        (int) context.getResources().getDimension(R.dimen.dp_10),
                        (int) context.getResources().getDimension(R.dimen.dp_16)));
        parkLevelRv.setAdapter(levelAdapter);
        levelAdapter.setSelectListener(new ParkDrawerSelectListener() {
            @Override
            public void onSelected() {
                levelId = levelList.get(levelAdapter.getCheck()).getKey();
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }

            @Override
            public void onCancelSelected() {
                levelId = "";
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }
        });
        loadLevel();
    }


    /**
     * Same wiring for the service grid, writing serviceId.
     */
    private void initService() {
        serviceList = new ArrayList<>();
        serviceAdapter = new ParkAreaAdapter(context, serviceList);
        parkServiceRv.setLayoutManager(new GridLayoutManager(context, 3));
        parkServiceRv.addItemDecoration(
                new ParkDrawerDecoration(
                        (int) context.getResources().getDimension(R.dimen.dp_10),
                        (int) context.getResources().getDimension(R.dimen.dp_16)));
        parkServiceRv.setAdapter(serviceAdapter);
        serviceAdapter.setSelectListener(new ParkDrawerSelectListener() {
            @Override
            public void onSelected() {
                serviceId = serviceList.get(serviceAdapter.getCheck()).getKey();
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }

            @Override
            public void onCancelSelected() {
                serviceId = "";
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }
        });
        loadService();
    }

    /**
     * Same wiring for the card grid, writing cardId.
     */
    private void initCard() {
        cardList = new ArrayList<>();
        cardAdapter = new ParkAreaAdapter(context, cardList);
        parkCardRv.setLayoutManager(new GridLayoutManager(context, 3));
        parkCardRv.addItemDecoration(
                new ParkDrawerDecoration(
                        (int) context.getResources().getDimension(R.dimen.dp_10),
                        (int) context.getResources().getDimension(R.dimen.dp_16)));
        parkCardRv.setAdapter(cardAdapter);
        cardAdapter.setSelectListener(new ParkDrawerSelectListener() {
            @Override
            public void onSelected() {
                cardId = cardList.get(cardAdapter.getCheck()).getKey();
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }

            @Override
            public void onCancelSelected() {
                cardId = "";
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }
        });
        loadCard();
    }

    /**
     * Same wiring for the policy grid, writing policyId.
     */
    private void initPolicy() {
        policyList = new ArrayList<>();
        policyAdapter = new ParkAreaAdapter(context, policyList);
        parkPolicyRv.setLayoutManager(new GridLayoutManager(context, 3));
        parkPolicyRv.addItemDecoration(
                new ParkDrawerDecoration(
                        (int) context.getResources().getDimension(R.dimen.dp_10),
                        (int) context.getResources().getDimension(R.dimen.dp_16)));
        parkPolicyRv.setAdapter(policyAdapter);

        policyAdapter.setSelectListener(new ParkDrawerSelectListener() {
            @Override
            public void onSelected() {
                policyId = policyList.get(policyAdapter.getCheck()).getKey();
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }

            @Override
            public void onCancelSelected() {
                policyId = "";
                if (selectListener != null) {
                    selectListener.onDrawerSelectListener(areaId, levelId, serviceId, cardId, policyId);
                }
            }
        });
        loadPolicy();
    }

    /**
     * Switches the area grid between collapsed and expanded and sets the label's arrow to match.
     */
    private void toggleArea() {
        // Expands only when the item count is at most six and the list holds more. With 10 areas
        // and an item count of 6, the first branch sets the show count to 10 and the up arrow. On
        // the next tap the count is 10, so the else branch sets it back to 6 with the down arrow.
        // A list of 6 or fewer always takes the else branch.
        if (areaAdapter.getItemCount() <= NORMAL_SIZE && areaList.size() > NORMAL_SIZE) {
            areaAdapter.setShowCount(areaList.size());
            setTextDrawable(areaMoreTv, false);
        } else {
            areaAdapter.setShowCount(NORMAL_SIZE);
            setTextDrawable(areaMoreTv, true);
        }
    }

    /**
     * Same collapse or expand rule as toggleArea, applied to the level grid.
     */
    private void toggleLevel() {
        if (levelAdapter.getItemCount() <= NORMAL_SIZE && levelList.size() > NORMAL_SIZE) {
            levelAdapter.setShowCount(levelList.size());
            setTextDrawable(levelMoreTv, false);
        } else {
            levelAdapter.setShowCount(NORMAL_SIZE);
            setTextDrawable(levelMoreTv, true);
        }
    }

    /**
     * Same rule for the service grid.
     */
    private void toggleService() {
        if (serviceAdapter.getItemCount() <= NORMAL_SIZE && serviceList.size() > NORMAL_SIZE) {
            serviceAdapter.setShowCount(serviceList.size());
            setTextDrawable(serviceMoreTv, false);
        } else {
            serviceAdapter.setShowCount(NORMAL_SIZE);
            setTextDrawable(serviceMoreTv, true);
        }
    }

    /**
     * Same rule for the card grid.
     */
    private void toggleCard() {
        if (cardAdapter.getItemCount() <= NORMAL_SIZE && cardList.size() > NORMAL_SIZE) {
            cardAdapter.setShowCount(cardList.size());
            setTextDrawable(cardMoreTv, false);
        } else {
            cardAdapter.setShowCount(NORMAL_SIZE);
            setTextDrawable(cardMoreTv, true);
        }
    }

    /**
     * Same rule for the policy grid.
     */
    private void togglePolicy() {
        if (policyAdapter.getItemCount() <= NORMAL_SIZE && policyList.size() > NORMAL_SIZE) {
            policyAdapter.setShowCount(policyList.size());
            setTextDrawable(policyMoreTv, false);
        } else {
            policyAdapter.setShowCount(NORMAL_SIZE);
            setTextDrawable(policyMoreTv, true);
        }
    }

    /**
     * Puts an arrow at the right end of the label; true picks the down arrow, false the up arrow.
     */
    private void setTextDrawable(TextView textView, boolean isLoading) {
        //收起时显示向下箭头，展开时显示向上箭头
        int drawable = R.mipmap.icon_arrows_top;
        if (isLoading) {
            drawable = R.mipmap.icon_arrows_down;
        }
        Drawable dra = ContextCompat.getDrawable(context, drawable);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // first to the drawable's own minimum size.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        textView.setCompoundDrawables(null, null, dra, null);
    }

    /**
     * Fetches the area list with an empty POST body. On a non-empty reply, it converts each
     * ParkAreaInfo into a ParkDrawerInfo, using adcode as the key and name as the label, and
     * appends it.
     */
    private void loadArea() {
        // An empty parameter map; 16 is only the initial capacity.
        HashMap<String, Object> params = new HashMap<>(16);
        HttpUtils.getInstance(context).httpRequestPostA(params, URLConstants.API_PARK_LIST_AREA, new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                LogUtils.i("park list area -> " + data);
                if (StringUtil.isNotEmpty(data)) {
                    // Entries are appended, not replacing the list, so a second load would add
                    // duplicates after the first set.
                    List<ParkAreaInfo> temp = DataFactory.jsonToArrayList(data, ParkAreaInfo.class);
                    for (int i = 0; i < temp.size(); i++) {
                        ParkDrawerInfo info = new ParkDrawerInfo();
                        info.setKey(temp.get(i).getAdcode());
                        info.setValue(temp.get(i).getName());
                        areaList.add(info);
                    }
                    // One refresh after the loop redraws the grid once for the whole batch.
                    areaAdapter.notifyDataSetChanged();
                }
            }

            // A network error leaves the list and grid unchanged.
            @Override
            public void networkErr(int error) {
            }
        });
    }

    /**
     * Loads level options from the shared endpoint, picked by the groupKey query value. The reply
     * is parsed straight into ParkDrawerInfo items and appended.
     */
    private void loadLevel() {
        HashMap<String, Object> params = new HashMap<>(16);
        HttpUtils.getInstance(context).httpRequestPostA(params, URLConstants.API_PARK_LEVEL + "?groupKey=JYB_EPM000128", new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                XLog.e("park list level -> " + data);
                if (StringUtil.isNotEmpty(data)) {
                    // Unlike the area reply, these items already have the key and value shape the
                    // adapter shows, so no mapping step is needed.
                    List<ParkDrawerInfo> temp = DataFactory.jsonToArrayList(data, ParkDrawerInfo.class);
                    levelList.addAll(temp);
                    levelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void networkErr(int error) {

            }
        });
    }

    /**
     * Same endpoint and parsing as loadLevel, with a different groupKey, filling the service grid.
     */
    private void loadService() {
        HashMap<String, Object> params = new HashMap<>(16);
        HttpUtils.getInstance(context).httpRequestPostA(params, URLConstants.API_PARK_LEVEL + "?groupKey=JYBEpmServeType_1001", new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                XLog.e("park list service -> " + data);
                if (StringUtil.isNotEmpty(data)) {
                    List<ParkDrawerInfo> temp = DataFactory.jsonToArrayList(data, ParkDrawerInfo.class);
                    serviceList.addAll(temp);
                    serviceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void networkErr(int error) {

            }
        });
    }

    /**
     * Same pattern for the card grid, using its own groupKey.
     */
    private void loadCard() {
        HashMap<String, Object> params = new HashMap<>(16);
        HttpUtils.getInstance(context).httpRequestPostA(params, URLConstants.API_PARK_LEVEL + "?groupKey=JYBEpmServeType_1003", new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                XLog.e("park list card -> " + data);
                if (StringUtil.isNotEmpty(data)) {
                    List<ParkDrawerInfo> temp = DataFactory.jsonToArrayList(data, ParkDrawerInfo.class);
                    cardList.addAll(temp);
                    cardAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void networkErr(int error) {

            }
        });
    }

    /**
     * Same pattern for the policy grid, using its own groupKey.
     */
    private void loadPolicy() {
        HashMap<String, Object> params = new HashMap<>(16);
        HttpUtils.getInstance(context).httpRequestPostA(params, URLConstants.API_PARK_LEVEL + "?groupKey=JYBPolicyFilter", new CommonHttpInterface() {
            @Override
            public void getData(String data) {
                XLog.e("park list policy -> " + data);
                if (StringUtil.isNotEmpty(data)) {
                    List<ParkDrawerInfo> temp = DataFactory.jsonToArrayList(data, ParkDrawerInfo.class);
                    policyList.addAll(temp);
                    policyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void networkErr(int error) {

            }
        });
    }

    /**
     * Confirm only notifies the outer listener; the selected keys have already been sent through
     * onDrawerSelectListener on each tap.
     */
    private View.OnClickListener confirmClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selectListener != null) {
                selectListener.onConfirmClickListener();
            }
        }
    };

    /**
     * Clears the check in all five adapters and sets the confirm label to zero before telling the
     * outer listener, so the listener sees the drawer already reset.
     */
    private View.OnClickListener resetClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            areaAdapter.clearCheck();
            levelAdapter.clearCheck();
            serviceAdapter.clearCheck();
            cardAdapter.clearCheck();
            policyAdapter.clearCheck();

            setAllCount(0);

            if (selectListener != null) {
                selectListener.onResetClickListener();
            }
        }
    };

    /**
     * Shows a count on the confirm button; zero sets fixed plain text, and any other count builds
     * a styled label.
     */
    public void setAllCount(int count) {
        if (count == 0) {
            confirmTv.setText("确定（0个）");
        } else {
            String confirm = "确定 (" + count + "个)";
            SpannableString spannableString = new SpannableString(confirm);
            // The span runs from index 2 to the end. For count 3, the two leading characters keep
            // the view's own size, and the rest, from the space through the closing parenthesis,
            // is drawn at 14 dp; true makes the size density-independent.
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 2, confirm.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            confirmTv.setText(spannableString);
        }
    }

    /**
     * Optional outer receiver; every call site checks it for null, so the drawer works without
     * one.
     */
    private DrawerSelectListener selectListener;

    public void setSelectListener(DrawerSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Outer callbacks: confirm tap, reset tap, and a change in any grid's selection.
     */
    public interface DrawerSelectListener {
        void onConfirmClickListener();

        void onResetClickListener();

        /**
         * Arguments arrive in the fixed order area, level, service, card, policy. Each one is a
         * key, an empty string after a cancel, or null if never touched.
         */
        void onDrawerSelectListener(String areaId, String levelId, String serviceId, String cardId, String policyId);
    }
}
