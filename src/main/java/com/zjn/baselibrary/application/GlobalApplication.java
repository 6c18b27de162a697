/*
 * At startup, stores the application context in a static field, registers the activity tracker for
 * lifecycle callbacks and initialises DialogX; getContext returns null before onCreate runs.
 */
package com.zjn.baselibrary.application;

import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;
import com.zjn.baselibrary.utils.ActivityManageUtils;

/**
 * 全局 Application，保存应用上下文
 */
public class GlobalApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityManageUtils.getInstance());
        DialogX.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
