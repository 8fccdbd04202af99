/*
 * Adds nothing beyond the base initialisation and holds no state.
 */
package com.zalrara.jyb.vm.park.update;

import com.zalrara.jyb.basic.BaseViewModel;

public class IndustryChooseViewModel extends BaseViewModel {

    @Override
    public void init() {
        super.init();
    }
}
