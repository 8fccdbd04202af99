/*
 * Screen model with no state of its own; init only runs the base setup.
 */
package com.zalrara.jyb.vm.user;

import com.zalrara.jyb.basic.BaseViewModel;

public class ProjectInviteViewModel extends BaseViewModel {



    @Override
    public void init() {
        super.init();
    }

}
