/*
 * Compresses images with Luban. The two static methods pass the caller's OnCompressListener
 * straight through, so it is called once per image. ImageCompress instead gathers every compressed
 * file and reports the whole list once all the inputs have succeeded. It reports failure on each
 * error.
 */
package com.veltavik.dahancarcity.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressUtil {

    /**
     * 多图片压缩
     *
     * @param context
     * @param imgs
     * @param onCompressListener
     */
    public static void imagesCompress(Context context, List<String> imgs, OnCompressListener onCompressListener) {
        Luban.with(context)
                .load(imgs)
                .setCompressListener(onCompressListener).launch();
    }

    /**
     * 单图片压缩
     *
     */
    public static void imageCompress(Context context, String img, OnCompressListener onCompressListener) {
        Luban.with(context)
                .load(img)
                .setCompressListener(onCompressListener).launch();
    }


    public interface imagesCompressSuccessListener {
        void imageCompressFailed();

        void imageCompressSuccess(List<File> compressedImgs);
    }


    public static class ImageCompress {

        /**
         * compressCount and successFileList are reset at the start of every imagesCompress call,
         * so an instance handles one batch at a time.
         */
        private int compressCount = 0;
        private List<File> successFileList = new ArrayList<>();


        public void imagesCompress(Context context, List<String> imgs, imagesCompressSuccessListener imagesCompressSuccessListener) {
            this.compressCount = imgs.size();
            this.successFileList = new ArrayList<>();
            Luban.with(context)
                    .load(imgs)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            successFileList.add(file);
                            // Success fires only when the number of collected files equals the
                            // input size; with inputs a, b and c, it fires after the third
                            // onSuccess call.
                            if (compressCount == successFileList.size()) {
                                imagesCompressSuccessListener.imageCompressSuccess(successFileList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every error triggers the failure callback, and the files already
                            // collected are not reported.
                            imagesCompressSuccessListener.imageCompressFailed();
                        }
                    }).launch();
        }


    }


    public interface imageCompressSuccessListener {
        void imageCompressFailed();

        void imageCompressSuccess(File file);
    }


}
