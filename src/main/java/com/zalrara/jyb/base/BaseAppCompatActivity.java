package com.zalrara.jyb.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrara.jyb.MainApp;

import org.xutils.x;

/**
 * Plain xUtils screen: sets the @ContentView layout, fills @ViewInject fields and binds @Event
 * methods, and keeps the activity in MainApp's stack so removeAndFinish can close it.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before subclass code touches views.
        x.view().inject(this);
        MainApp.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainApp.getInstance().removeAty(this);
    }
}
