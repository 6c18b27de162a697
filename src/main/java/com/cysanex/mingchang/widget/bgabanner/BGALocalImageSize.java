/*
 * Chooses a power-of-two decode sample size from the width and height limits given at
 * construction.
 */
package com.cysanex.mingchang.widget.bgabanner;

/**
 * 本地图片的解码尺寸：不超过最大宽高，不小于最小宽高
 */
public class BGALocalImageSize {

    private final int maxWidth;
    private final int maxHeight;
    private final float minWidth;
    private final float minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    /**
     * 图片宽高为 width、height 时的采样率
     */
    int inSampleSize(int width, int height) {
        int sample = 1;
        // Doubling continues while both halved sides stay at or above the larger limit of each
        // pair. A 4000x3000 image with 1000 limits gets 2; at 4 the height, 750, fails.
        while (width / (sample * 2) >= Math.max(maxWidth, minWidth) && height / (sample * 2) >= Math.max(maxHeight, minHeight)) {
            sample *= 2;
        }
        return sample;
    }
}
