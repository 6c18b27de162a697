// 友盟分享/登录 SDK（com.umeng.socialize）的替身：只有应用用到的成员；从不登录、不分享，只经监听的取消回调作答。
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
