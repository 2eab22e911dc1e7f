package com.veltavik.dahancarcity.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * Scales src down to at most maxWidth px wide, keeping its aspect ratio, then JPEG-encodes it
     * at quality, lowering the quality in steps of 10 until it fits in maxKb. Returns the decoded
     * result.
     */
    public static Bitmap compressBitmap(Bitmap src, int maxWidth, int maxKb, int quality) {
        Bitmap scaled = src;
        if (src.getWidth() > maxWidth) {
            int height = Math.max(1, src.getHeight() * maxWidth / src.getWidth());
            scaled = Bitmap.createScaledBitmap(src, maxWidth, height, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * A bitmap drawable is decoded directly; any other drawable (vector, shape) is drawn onto a
     * canvas of its intrinsic size.
     */
    public static Bitmap drawableResToBitmap(Resources res, int drawableId) {
        Bitmap bitmap = BitmapFactory.decodeResource(res, drawableId);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = res.getDrawable(drawableId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
