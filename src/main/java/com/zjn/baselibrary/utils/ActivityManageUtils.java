/*
 * Tracks live activities through lifecycle callbacks, adding each on creation and removing it on
 * destruction, so finishAll can finish every tracked activity. Only the create and destroy
 * callbacks do anything.
 */
package com.zjn.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理：记录打开的页面，可全部关闭
 */
public class ActivityManageUtils implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManageUtils instance = new ActivityManageUtils();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManageUtils getInstance() {
        return instance;
    }

    public void finishAll() {
        // A copy is walked so that removals by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clearing at once drops the references before the activities are actually destroyed;
        // their later destroy callbacks then find nothing to remove.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
