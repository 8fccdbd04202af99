/*
 * Names the ViewModel class a screen gets; runtime retention lets BaseActivity and BaseFragment
 * read it through getClass().
 */
package com.zalrara.jyb.basic;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreateViewModel {
    Class<? extends ViewModel> viewModel();
}
