/*
 * A ViewModel subclass whose empty init method is a starting point for subclasses to override.
 */
package com.zalrara.jyb.basic;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    /**
     * 初始化入口，供子类重写
     */
    public void init() {
    }
}
