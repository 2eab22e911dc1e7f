package com.veltavik.dahancarcity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

public class FileUtil {

    /**
     * Copies the image into the system gallery and returns the content URI of the copy, or null
     * when the file cannot be decoded or the insert fails. The picture is decoded here, so the
     * gallery gets the same JPEG copy on every platform version.
     */
    public static String insertImageToSystem(Context context, String imagePath, String name, String description) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) {
            return null;
        }
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, description);
    }
}
