/*
 * An AndroidViewModel that holds only the Application reference. It has no state and sends no
 * requests.
 */
package com.zalrara.jyb.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FollowViewModel extends AndroidViewModel {

    public FollowViewModel(@NonNull Application application) {
        super(application);
    }
}
