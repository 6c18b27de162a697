// 友盟分享/登录 SDK（com.umeng.socialize）的替身：只有应用用到的成员；从不登录、不分享，只经监听的取消回调作答。
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** 分享：没有分享服务，开始后即回调取消 */
    public void share() {
        // Unlike the Umeng SDK, which opens the platform to share, this stub only posts onStart
        // and then onCancel on the main thread.
        if (listener == null) return;
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onCancel(p);
        });
    }
}
