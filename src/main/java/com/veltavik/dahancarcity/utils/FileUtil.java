package com.veltavik.dahancarcity.utils;

import android.content.Context;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public class FileUtil {

    /**
     * Copies the image into the system gallery and returns the content URI of the copy, or null
     * when the file is missing or the insert fails.
     */
    public static String insertImageToSystem(Context context, String imagePath, String name, String description) {
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), imagePath, name, description);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
