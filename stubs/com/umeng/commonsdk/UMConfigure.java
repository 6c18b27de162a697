// 友盟基础 SDK（com.umeng.commonsdk）的替身：只有应用用到的成员。
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    /**
     * Does nothing in this stub, unlike the Umeng SDK, which initializes with the key and channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
