/*
 * Tracks activities through the lifecycle callbacks. Each created activity goes into a list until
 * it is destroyed, and each resume replaces a weak reference to the last resumed activity. The
 * single shared instance lets other code read that activity or finish open activities by class.
 */
package com.zalrara.jyb.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered by MainApp for every activity: keeps the live activities and the one resumed last,
 * which is the current activity.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created lazily on the first getInstance call; the synchronized method keeps two threads from
     * each building one.
     */
    private static ActivityManager mInstance;

    /**
     * These are strong references, held from create to destroy, so an activity whose destroy
     * callback never arrives stays in the list.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Weak, and not cleared on pause or destroy, so it can still point to a finished activity
     * until the collector clears it.
     */
    private WeakReference<Activity> currentActivity;

    public static synchronized ActivityManager getInstance() {
        if (mInstance == null) {
            mInstance = new ActivityManager();
        }
        return mInstance;
    }

    public Activity getCurrentActivity() {
        // Returns null before any activity has resumed, and also once the referenced activity has
        // been collected.
        return currentActivity == null ? null : currentActivity.get();
    }

    /**
     * Finishes every live activity of exactly this class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy, so a removal in onActivityDestroyed during the loop cannot break the
        // iteration; the equals check skips subclasses.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Every resume replaces the reference, so the most recently resumed activity wins.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
