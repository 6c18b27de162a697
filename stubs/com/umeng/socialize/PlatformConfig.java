// 友盟分享/登录 SDK（com.umeng.socialize）的替身：只有应用用到的成员；从不登录、不分享，只经监听的取消回调作答。
package com.umeng.socialize;

public class PlatformConfig {

    /**
     * Ignores its arguments in this stub, unlike the Umeng SDK, which keeps the WeChat
     * credentials.
     */
    public static void setWeixin(String appId, String appSecret) {
    }
}
