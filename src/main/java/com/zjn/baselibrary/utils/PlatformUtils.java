/*
 * Reports whether the WeChat package is installed: asking PackageManager for its info succeeds, or
 * throws NameNotFoundException when it is absent.
 */
package com.zjn.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 第三方平台工具
 */
public class PlatformUtils {

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
