/*
 * Adds no state or behaviour beyond BaseViewModel's init.
 */
package com.zalrara.jyb.vm.main;

import com.zalrara.jyb.basic.BaseViewModel;

/**
 * @Description: 首页模型
 */
public class MainViewModel extends BaseViewModel {

    @Override
    public void init() {
        super.init();

    }
}
