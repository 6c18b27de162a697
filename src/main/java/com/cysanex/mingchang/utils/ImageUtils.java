/*
 * Wraps Glide loads into an ImageView, either plain, or with one drawable used both while loading
 * and on failure, or cropped to fill and rounded.
 */
package com.cysanex.mingchang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 图片加载（Glide）
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context) {
        if (imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        if (imageView == null) return;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 圆角图片
     */
    public static void loadRoundImage(Context context, int radius, String url, int placeholder, ImageView imageView) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap. The
        // radius is in pixels, and unlike getPic this method has no null check on the view.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
