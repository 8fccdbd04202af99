/*
 * Binds each nested news item of the home feed's horizontal row into
 * adapter_news_list_horizontal_item through data binding, with row creation and item-click
 * handling inherited from BaseAdapter.
 */
package com.zalrara.jyb.adapter.home;

import com.zalrara.jyb.R;
import com.zalrara.jyb.basic.BaseAdapter;
import com.zalrara.jyb.databinding.AdapterNewsListHorizontalItemBinding;
import com.zalrara.jyb.model.HomeNewsInfo;
import com.zalrara.jyb.utils.ImageLoadUtils;

import java.util.List;

public class NewsHorizontalAdapter  extends BaseAdapter<HomeNewsInfo.InformationShowRespListBean, AdapterNewsListHorizontalItemBinding> {

    /**
     * Package-private, so only classes in this package, such as NewsAdapter, can construct it.
     */
    NewsHorizontalAdapter(List<HomeNewsInfo.InformationShowRespListBean> dataList) {
        super(dataList);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_news_list_horizontal_item;
    }

    @Override
    protected void onBindItem(AdapterNewsListHorizontalItemBinding binding, HomeNewsInfo.InformationShowRespListBean bean, int position) {
        binding.setInfo(bean);
        // The bean fills the bound text; the image loads separately with ic_error_news as its
        // fallback.
        ImageLoadUtils.loadRound(bean.getImageUrl(),R.mipmap.ic_error_news, binding.backImg, 2);
    }
}
