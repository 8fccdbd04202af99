/*
 * Runs the search screen: xUtils injects the views and wires click handlers through @ViewInject
 * and @Event, while onCreate and initView set up the input box, a pager of recommended projects
 * and a horizontal business list, each fed by a POST request. The search history lives in shared
 * preferences under "prefs_search_history" as entries joined by "&" with a trailing "&", for
 * example "c&a&b&". The IME search key, the header search tap and a tap on a history chip all
 * write the keyword through checkRepeated and then open SearchResultActivity with it in the
 * "type_val" extra. onResume re-reads that string to show at most eight chips.
 */
package com.zalrara.jyb.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.MainApp;
import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.SearchRecommendAdapter;
import com.zalrara.jyb.adapter.home.HomeParkBusinessAdapter2;
import com.zalrara.jyb.base.BaseActivity;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.HomeParkBusinessInfo;
import com.zalrara.jyb.model.ProjectListInfo;
import com.zalrara.jyb.ui.search.SearchResultActivity;
import com.zalrara.jyb.utils.BuriedConstants;
import com.zalrara.jyb.utils.BuriedPoindUtil;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.EmojiFilterUtil;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.SharedPrefsUtil;
import com.zalrara.jyb.utils.StringUtil;
import com.zalrara.jyb.utils.URLConstants;
import com.zalrara.jyb.utils.Utils;
import com.zalrara.jyb.utils.XLog;
import com.zalrara.jyb.widget.CompatViewPager;
import com.zalrara.jyb.widget.flowlayout.FlexBoxLayout;
import com.zalrara.jyb.widget.flowlayout.FlowLayoutAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@SuppressLint("NonConstantResourceId")
@ContentView(R.layout.search_activity)
public class SearchActivity extends BaseActivity {

    @ViewInject(R.id.search_header_et)
    private EditText searchEt;

    /**
     * Holds the parsed project list; it is reassigned from each non-empty response.
     */
    private ArrayList<ProjectListInfo> projectList;

    @ViewInject(R.id.project_vp)
    private CompatViewPager projectVp;

    @ViewInject(R.id.business_rv)
    private RecyclerView businessRv;
    /**
     * Replaced by the parsed response in initBusinessRv and handed to the adapter through setData.
     */
    private List<HomeParkBusinessInfo> businessList;

    @ViewInject(R.id.search_clear)
    private ImageView clearIv;

    //搜索历史数据
    private List<String> hisList;
    //搜索历史适配器
    private FlowLayoutAdapter<String> hisAdapter;

    //历史搜索flex布局
    @ViewInject(R.id.search_his_flex_box_layout)
    private FlexBoxLayout hisFlexBoxLayout;

    //无搜索历史文字提示
    @ViewInject(R.id.no_history_tv)
    private TextView noHistoryTv;

    //清除搜索历史图标
    @ViewInject(R.id.search_his_delete)
    private ImageView searchHisDelete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // hisFlexBoxLayout must already be injected when initHisAdapter runs, so it has to come
        // after super.onCreate.
        super.onCreate(savedInstanceState);
        //过滤emoji
        new EmojiFilterUtil(this,  searchEt, "不能输入特殊字符", Integer.MAX_VALUE);
        initHisAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        watchEt();
        initProject();
        //获取联想商机
        initBusinessRv();
    }

    private void initProject() {
        SearchRecommendAdapter adapter = new SearchRecommendAdapter(this,projectList);
        // Keeps three pages on each side of the current one alive in the pager.
        projectVp.setOffscreenPageLimit(3);
        projectVp.setAdapter(adapter);
        // The request sends no parameters; the map is empty.
        HashMap<String, Object> paramsMap = new HashMap<>(16);
        HttpUtils.getInstance(this).httpRequestPostA(paramsMap, URLConstants.API_SEARCH_PROJECT,  new CommonHttpInterface() {
            @Override
            public void getData(String result) {
                XLog.e("search project - > " + result);
                // An empty body leaves the adapter with what it was built with; networkErr is
                // ignored, so a failed request does the same.
                if (StringUtil.isNotEmpty(result)) {
                    projectList = DataFactory.jsonToArrayList(result, ProjectListInfo.class);
                    adapter.addAll(projectList);
                }
            }

            @Override
            public void networkErr(int code) {
            }
        });
    }

    private void initBusinessRv() {
        businessList = new ArrayList<>();
        HomeParkBusinessAdapter2 adapter =new HomeParkBusinessAdapter2(this, businessList);
        LinearLayoutManager manager= new LinearLayoutManager(this);
        // Horizontal orientation makes the business cards scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        businessRv.setLayoutManager(manager);
        businessRv.setAdapter(adapter);
        HashMap<String, Object> paramsMap = new HashMap<>(16);
        HttpUtils.getInstance(this)
                .httpRequestPostA(paramsMap, URLConstants.API_HOME_PARK_BUSINESS, new CommonHttpInterface() {
                    @Override
                    public void getData(String result) {
                        XLog.e("search business - > " + result);
                        // Unlike initProject, there is no empty check here, so the parsed value is
                        // passed to setData as is.
                        businessList = DataFactory.jsonToArrayList(result, HomeParkBusinessInfo.class);
                        adapter.setData(businessList);
                    }

                    @Override
                    public void networkErr(int code) {
                    }
                });
    }

    /**
     * 点击屏幕隐藏键盘
     */
    @Event(R.id.linearLayout)
    private void rootClick(View v){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the tapped root view's window token, so a tap anywhere on the root layout dismisses
        // the keyboard.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 监听edittext事件
     */
    private void watchEt() {
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())){
                    // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does
                    // not shift while typing.
                    clearIv.setVisibility(View.INVISIBLE);
                }else {
                    clearIv.setVisibility(View.VISIBLE);
                }
            }
        });
        //键盘搜索按钮点击监听
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
             // Returning true consumes the search action; other IME actions return false and keep
             // their default handling.
             if (actionId == EditorInfo.IME_ACTION_SEARCH){
                 String keyWord = searchEt.getText().toString().trim();
                 //搜索内容不能为空
                 if (TextUtils.isEmpty(keyWord)){
                     Toast.makeText(this, "亲，请填写搜索内容", Toast.LENGTH_SHORT).show();
                     return true;
                 }
                 //隐藏键盘
                 InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                 imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
                 //添加搜索记录到本地
                 if (hisList == null) {
                     hisList = new ArrayList<>() ;
                 }
                 //本地是否存在
                 String historyPrefs = SharedPrefsUtil.getStringPrefs(this, "prefs_search_history");
                 // The history is written before the result screen opens, so the new entry is
                 // stored when onResume runs on return.
                 checkRepeated(keyWord, historyPrefs);
                 //执行搜索逻辑
                 doSearch(keyWord);
                 return true;
             }
            return false;
        });
    }

    /**
     * 清除输入框
     */
    @Event(R.id.search_clear)
    private void clearInput(View v){
        // Emptying the text fires afterTextChanged, which hides the clear icon again.
        searchEt.setText("");
    }

    /**
     * 执行搜索,搜索结果页
     */
    @Event(R.id.search_header_tv)
    private void search(View v){
        String keyWord = searchEt.getText().toString().trim();
        //搜索内容不能为空
        if (TextUtils.isEmpty(keyWord)){
            Toast.makeText(this, "亲，请填写搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        //添加搜索记录到本地
        if (hisList == null) {
            hisList = new ArrayList<>() ;
        }
        //判断搜索内容是否为表情
        //本地是否存在
        String historyPrefs = SharedPrefsUtil.getStringPrefs(this, "prefs_search_history");
        // The keyword is filtered and the toast only warns; the search still goes on with the
        // filtered text, which is also what gets stored.
        if (Utils.hasEmjoStr(keyWord)) {
            keyWord = Utils.filterCharToNormal(keyWord);
            Toast.makeText(this, "不支持表情搜索", Toast.LENGTH_SHORT).show();
        }
        checkRepeated(keyWord, historyPrefs);
        //执行搜索逻辑
        doSearch(keyWord);
    }

    /**
     * 清空搜索历史
     */
    @Event(R.id.search_his_delete)
    private void clearHis(View v){
        // An empty string is what onResume and checkRepeated treat as no history.
        SharedPrefsUtil.setStringSharedPrefs(this, "prefs_search_history", "");
        hisAdapter.clear();
        searchHisDelete.setVisibility(View.GONE);
        noHistoryTv.setVisibility(View.VISIBLE);
    }

    /**
     * 取消搜索
     */
    @Event(R.id.search_header_cancel)
    private void cancelSearch(View v){
        MainApp.getInstance().removeAndFinish(SearchActivity.class);
    }

    /**
     * 搜索执行逻辑
     * @param keyWord
     */
    private void doSearch(String keyWord) {
        // SearchResultActivity reads the keyword from the "type_val" extra; the same key is used
        // for history taps.
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("type_val", keyWord);
        startActivity(intent);
        // Logs the keyword through BuriedPoindUtil under JYB_DATA_SEO after the result screen is
        // started.
        BuriedPoindUtil.recordBuriedPoint(this, BuriedConstants.JYB_DATA_SEO, "", "搜索", keyWord);
    }

    /**
     * 初始化历史记录搜索适配器
     */
    private void initHisAdapter() {
        if (hisList == null) {
            // onResume relies on hisList being non-null when it checks its size, and this call in
            // onCreate provides that.
            hisList = new ArrayList<>() ;
        }
        hisAdapter = new FlowLayoutAdapter<String>(hisList) {
            @Override
            public void bindDataToView(ViewHolder holder, int position, String s) {
                // Long entries are shortened to the first three and last four characters;
                // "abcdefghij" (10 chars) shows as "abc ... ghij", while an 8-char entry shows in
                // full.
                if (s.length() > 8){
                    String newS = s.substring(0, 3) + " ... " +
                            s.substring(s.length() - 4, s.length());
                    holder.setText(R.id.item_tv, newS);
                }else {
                    holder.setText(R.id.item_tv, s);
                }
            }
            @Override
            public void onItemClick(int position, String s) {
                //添加搜索记录到本地
                String historyPrefs = SharedPrefsUtil.getStringPrefs(SearchActivity.this,
                        "prefs_search_history");
                // position indexes hisList, which onResume fills with the same entries it passes
                // to the adapter, so the tapped chip and the stored keyword match.
                checkRepeated(hisList.get(position),historyPrefs);
                //执行搜索逻辑
                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                intent.putExtra("type_val", hisList.get(position));
                SearchActivity.this.startActivity(intent);
                // Repeats doSearch's steps inline, but logs with the application context.
                BuriedPoindUtil.recordBuriedPoint(SearchActivity.this.getApplicationContext(),
                        BuriedConstants.JYB_DATA_SEO, "", "搜索", hisList.get(position));
            }
            @Override
            public int getItemLayoutID(int position, String s) {
                return R.layout.layout_search_hot_item;
            }
        };
        hisFlexBoxLayout.setAdapter(hisAdapter);
    }

    /**
     * 更新历史数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (hisList != null) {
            // When the stored string is empty, hisList stays this cleared list, so the empty state
            // below is shown.
            hisList.clear();
        }
        String historyPrefs = SharedPrefsUtil.getStringPrefs(this, "prefs_search_history");
        if (!TextUtils.isEmpty(historyPrefs)) {
            // String.split drops trailing empty strings, so "a&b&" gives ["a", "b"] with no empty
            // chip.
            hisList = new ArrayList<>(Arrays.asList(historyPrefs.split("&")));
        }
        //只显示8条
        if (hisList.size() > 8) {
            // subList returns a view of the first eight entries; the stored string is not trimmed
            // here.
            hisList = hisList.subList(0, 8);
        }
        // The adapter is emptied and refilled with the current list on every resume, so changes
        // made while the result screen was open show up.
        hisAdapter.clearAll();
        hisAdapter.addAll(hisList);
        hisAdapter.notifyDataSetChanged();
        // Shows either the chip row's delete icon or the "no history" text, never both.
        if (hisList.size() > 0){
            //历史搜索文字隐藏
            noHistoryTv.setVisibility(View.GONE);
            //清除搜索历史图标显示
            searchHisDelete.setVisibility(View.VISIBLE);
        }else {
            //历史搜索文字显示
            noHistoryTv.setVisibility(View.VISIBLE);
            //清除搜索历史
            searchHisDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 添加搜索记录到本地
     * @param keyWord
     * @param usableHisStr
     */
    private void checkRepeated(String keyWord, String usableHisStr) {
        // "&" separates the stored entries, so a keyword that holds it is not recorded.
        if (keyWord.contains("&")) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // First entry: keyword "a" is stored as "a&".
        if (TextUtils.isEmpty(usableHisStr)) {
            stringBuilder = new StringBuilder(keyWord + "&");
        } else {
            // Existing history is split into a mutable list so a matching entry can be removed and
            // the keyword re-inserted at the front.
            List<String> usableHisList = new ArrayList<>(Arrays.asList(usableHisStr.split("&")));
            boolean isHas = false;
            for (int i = 0; i < usableHisList.size(); i++) {
                String hisSearchItem = usableHisList.get(i);
                // A match is removed and isHas set, so the keyword ends up only once, at the
                // front.
                if (keyWord.equals(hisSearchItem)) {
                    usableHisList.remove(hisSearchItem);
                    isHas = true;
                }
            }
            //搜索内容永远放到第一位，不影响显示最多8个
            usableHisList.add(0, keyWord);
            // With eight entries stored and a new keyword "c", the list holds nine and only the
            // first eight are written, which drops the oldest entry at the end.
            if (usableHisList.size() > 8){
                for (int i = 0; i < 8; i++) {
                    stringBuilder.append(usableHisList.get(i)).append("&");
                }
            }else {
                // A repeated keyword needs the whole list rebuilt: stored "a&b&" with "b" becomes
                // [b, a] and is written as "b&a&".
                if (isHas){
                    //按已去重的列表顺序重新拼接
                    for (String item : usableHisList) {
                        stringBuilder.append(item).append("&");
                    }
                }else {
                    // A new keyword can simply be prepended to the raw string: "a&b&" with "c"
                    // becomes "c&a&b&", keeping the trailing "&".
                    stringBuilder = new StringBuilder(keyWord + "&" + usableHisStr);
                }
            }
        }
        // This overwrites the whole stored history string with the rebuilt one.
        SharedPrefsUtil.setStringSharedPrefs(this, "prefs_search_history",
                stringBuilder.toString());
    }

}
