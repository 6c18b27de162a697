/*
 * Writes a bitmap to a PNG file and asks the media scanner to index it, and renders a view into a
 * new bitmap.
 */
package com.cysanex.mingchang.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存 / 截取
 */
public class BitmapUtils {

    /**
     * 保存图片到指定路径，并通知相册刷新
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        File dir = file.getParentFile();
        // Creates missing parent folders; if that fails, opening the stream below throws and is
        // caught.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // No scan broadcast is sent when writing failed.
            return;
        }
        if (context != null) {
            // 通知相册更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    /**
     * 把 View 画成 Bitmap
     */
    public static Bitmap loadBitmapFromView(View view) {
        // A view not laid out yet falls back to its measured size, e.g. width 0 but measured 300
        // gives w = 300.
        int w = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int h = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        // At least 1x1, since createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Lays the view out at its current position with the chosen size so draw uses those
        // bounds.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + w, view.getTop() + h);
        view.draw(canvas);
        return bitmap;
    }
}
