/*
 * Shows the evaluations of one enterprise, whose id comes from the "enterprise_detail_id"
 * argument. initData sets up the evaluation list with load-more and the tag flow layout, then
 * loadTagData posts the id. Only a non-empty tag reply fills the tags, shows their summed count
 * and requests the first evaluation page; an empty reply shows the no-data view. loadDetailTabData
 * appends each page and advances pNum only after a full page. Both adapters must exist before
 * loadTagData runs, because its callback writes to them.
 */
package com.zalrara.jyb.fragment.projectdetail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.jyb.R;
import com.zalrara.jyb.adapter.EnterpriseEvaluateAdapter;
import com.zalrara.jyb.base.BaseFragment;
import com.zalrara.jyb.inter.CommonHttpInterface;
import com.zalrara.jyb.model.EnterpriseEvaBean;
import com.zalrara.jyb.model.EnterpriseTagBean;
import com.zalrara.jyb.utils.DataFactory;
import com.zalrara.jyb.utils.GsonUtils;
import com.zalrara.jyb.utils.HttpUtils;
import com.zalrara.jyb.utils.URLConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_enterprise_evaluate)
public class EnterpriseEvaFragment extends BaseFragment {

    @ViewInject(R.id.park_evaluate_listview)
    private RecyclerView mEvaluateListview;
    @ViewInject(R.id.park_tag_evaluate)
    private TagFlowLayout mTagEvaluate;
    @ViewInject(R.id.refresh_layout)
    private SmartRefreshLayout mSmartRefreshLayout;
    @ViewInject(R.id.enterprise_msg_count)
    private TextView mTvMsgCount;
    @ViewInject(R.id.detail_rl_not_data)
    private RelativeLayout mRlNotData;
    @ViewInject(R.id.bottom_tip_tv)
    private TextView bottom_tip_tv;
    /**
     * Stays null when no arguments bundle is passed, and is then sent as null in both requests.
     */
    private  String mEnterpriseId;
    /**
     * Backing list given to the evaluation adapter; new pages are added through addListData.
     */
    private ArrayList<EnterpriseEvaBean.RecordsBean> mEvaluateList = new ArrayList<>();
    private EnterpriseEvaluateAdapter mEvaluateAdapter;
    /**
     * The tag adapter wraps this same list, so rows added here appear only after
     * notifyDataChanged.
     */
    private ArrayList<String> mTagList = new ArrayList<>();
    private TagAdapter mTagAdapter;
    private int pSize=10;//每页10条数据
    private int pNum=1;//默认第一页数据
    private boolean isRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle!=null){
            mEnterpriseId = bundle.getString("enterprise_detail_id");
        }
        // Order matters: the list adapter and the tag adapter must exist before loadTagData's
        // callback uses them.
        initRefreshLayout();
        initTagkData();
        loadTagData();//加载评价标签，有数据时再加载评价列表
    }

    private void initRefreshLayout() {
        //设置 manager
        mEvaluateListview.setLayoutManager(new LinearLayoutManager(mContext));
        mEvaluateAdapter = new EnterpriseEvaluateAdapter(mContext, mEvaluateList);
        mEvaluateListview.setAdapter(mEvaluateAdapter);
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        mEvaluateListview.setNestedScrollingEnabled(false);

        //上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDetailTabData();
            }
        });
    }

    private void initTagkData() {
        // Each tag string is shown in a freshly inflated item view with its text set.
        mTagAdapter = new TagAdapter<String>(mTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                View view = View.inflate(mContext, R.layout.item_tag_park_evaluate, null);
                TextView textView = view.findViewById(R.id.tv);
                textView.setText(data);
                return view;
            }
        };
        mTagEvaluate.setAdapter(mTagAdapter);
    }

    private void loadTagData() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("institutionId", mEnterpriseId);
        String url = URLConstants.API_ENTERPRISE_DETAIL_TAG;

        HttpUtils.getInstance(mContext).httpRequestPost(params, url, new CommonHttpInterface() {
            @Override
            public void getData(String jsonString) {
                ArrayList<EnterpriseTagBean> resultBean = DataFactory.jsonToArrayList(jsonString, EnterpriseTagBean.class);
                // A null or empty tag reply shows the no-data view and never requests evaluations.
                if (resultBean == null || resultBean.size() == 0) {
                    mRlNotData.setVisibility(View.VISIBLE);
                } else {
                    mRlNotData.setVisibility(View.GONE);
                    // The first evaluation page is requested before the tag labels are added, so
                    // the two updates proceed independently.
                    loadDetailTabData();
                    int total = 0;
                    for(int i=0;i<resultBean.size();i++) {
                    	EnterpriseTagBean bean = resultBean.get(i);
                    	// Example: tags with counts 3 and 5 give the rows "<label> 3" and "<label>
                    	// 5" and a total of 8.
                    	mTagList.add(bean.getLabel() +" "+bean.getLabelCount());
                    	total += bean.getLabelCount();
                    }
                    // The number shown is the sum of the tags' evaluation counts.
                    mTvMsgCount.setText("共"+total+"条评价");
					mTagAdapter.notifyDataChanged();
                    
                }
            }

            @Override
            public void networkErr(int life) {

            }
        });

    }

    /**
     * Posts the enterprise id with the current page values, sent as strings such as "1" and "10",
     * and appends the returned records.
     */
    public void loadDetailTabData() {
        HashMap params = new HashMap<>(16);
        params.put("institutionId", mEnterpriseId);
        params.put("pageNum", pNum+"");
        params.put("pageSize", pSize+"");

        HttpUtils.getInstance(mContext).httpRequestPost(params, URLConstants.API_ENTERPRISE_DETAIL_EVA, new CommonHttpInterface() {
            @Override
            public void getData(String jsonString) {
                List<EnterpriseEvaBean.RecordsBean> records = GsonUtils.changeGsonToBean(jsonString, EnterpriseEvaBean.class).getRecords();
                // With pSize 10, a page of 10 records finishes load-more and moves pNum on; fewer
                // ends the list.
                if(records != null && records.size() >= pSize) {
                    mSmartRefreshLayout.finishLoadMore();
                    pNum++;
                    bottom_tip_tv.setText(mContext.getResources().getString(R.string.loading));
                } else {
                    // After one second the footer changes from the loading text to the end-of-list
                    // text.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottom_tip_tv.setText(mContext.getResources().getString(R.string.string_refresh_bottom));
                        }
                    }, 1000);
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (records != null) {
                    mEvaluateAdapter.addListData(records);
                }
                // Load-more is offered only while the adapter holds at least one evaluation.
                if(mEvaluateAdapter.getItemCount()<=0) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }

                //关闭下拉刷新
                mSmartRefreshLayout.setEnableRefresh(false);
            }

            @Override
            public void networkErr(int life) {
                // The page number is left unchanged on error, so the next load-more asks for the
                // same page again.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    isRefresh = false;
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

}
