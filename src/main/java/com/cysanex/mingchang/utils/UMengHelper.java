/*
 * Initializes the analytics SDK for a phone device on the umeng channel, then registers the WeChat
 * credentials used for login and sharing.
 */
package com.cysanex.mingchang.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * 友盟初始化（用户同意隐私协议之后）
 */
public class UMengHelper {

    public static void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //微信登录与分享
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }
}
