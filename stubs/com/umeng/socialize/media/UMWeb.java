// 友盟分享/登录 SDK（com.umeng.socialize）的替身：只有应用用到的成员；从不登录、不分享，只经监听的取消回调作答。
package com.umeng.socialize.media;

public class UMWeb {

    private String title;
    private String description;

    /**
     * The url is dropped in this stub, unlike Umeng's UMWeb, which shares it.
     */
    public UMWeb(String url) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
    }
}
