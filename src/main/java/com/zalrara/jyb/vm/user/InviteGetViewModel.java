/*
 * Holds no state or requests; init only runs the base setup.
 */
package com.zalrara.jyb.vm.user;

import com.zalrara.jyb.basic.BaseViewModel;

public class InviteGetViewModel extends BaseViewModel {

    @Override
    public void init() {
        super.init();
    }
}
