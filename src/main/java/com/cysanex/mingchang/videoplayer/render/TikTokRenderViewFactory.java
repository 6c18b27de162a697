/*
 * Gives the video player a render view that wraps a TextureRenderView and passes calls on to it,
 * but picks the scale mode itself from the video size. Portrait videos are center-cropped to fill,
 * while landscape and square videos keep the default fit. Outside calls to setScaleType have no
 * effect.
 */
package com.cysanex.mingchang.videoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * 竖屏视频铺满（居中裁剪），横屏视频按原比例显示
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    /**
     * Static factory that returns a new instance on each call.
     */
    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TikTokRenderView(new TextureRenderView(context));
    }

    private static class TikTokRenderView implements IRenderView {
        private final IRenderView mProxyRenderView;

        TikTokRenderView(@NonNull IRenderView renderView) {
            mProxyRenderView = renderView;
        }

        @Override
        public void attachToPlayer(@NonNull AbstractPlayer player) {
            mProxyRenderView.attachToPlayer(player);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            // Zero or negative sizes are dropped entirely, so neither the size nor the scale type
            // changes.
            if (videoWidth > 0 && videoHeight > 0) {
                mProxyRenderView.setVideoSize(videoWidth, videoHeight);
                // Example: 720x1280 is taller than it is wide and gets center crop, while
                // 1920x1080 and 1080x1080 get the default scale.
                mProxyRenderView.setScaleType(videoHeight > videoWidth
                        ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }
        }

        @Override
        public void setVideoRotation(int degree) {
            mProxyRenderView.setVideoRotation(degree);
        }

        // 缩放方式由视频宽高决定，不让外部设置
        @Override
        public void setScaleType(int scaleType) {
        }

        @Override
        public View getView() {
            return mProxyRenderView.getView();
        }

        @Override
        public Bitmap doScreenShot() {
            return mProxyRenderView.doScreenShot();
        }

        @Override
        public void release() {
            mProxyRenderView.release();
        }
    }
}
