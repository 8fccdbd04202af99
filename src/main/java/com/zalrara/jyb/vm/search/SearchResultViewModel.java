/*
 * A view model whose init runs only the base class setup.
 */
package com.zalrara.jyb.vm.search;

import com.zalrara.jyb.basic.BaseViewModel;

/**
 * 搜索结果
 */
public class SearchResultViewModel extends BaseViewModel {
    @Override
    public void init() {
        super.init();
    }
}
