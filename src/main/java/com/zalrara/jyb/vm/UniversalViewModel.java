/*
 * ViewModel adding nothing to BaseViewModel; init only calls the base.
 */
package com.zalrara.jyb.vm;

import com.zalrara.jyb.basic.BaseViewModel;

public class UniversalViewModel extends BaseViewModel {
    /**
     * 初始化
     */
    @Override
    public void init() {
        super.init();
    }
}
