package com.veltavik.dahancarcity.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Glide's disk cache (size, clearing) and picture downloads to local files.
 */
public class GlideUtil {

    /**
     * Size of Glide's disk cache folder, e.g. "12.34MB".
     */
    public static String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        long size = dir == null ? 0 : getFolderSize(dir);
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024.0));
    }

    private static long getFolderSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Clears the memory cache here (main thread) and the disk cache on a worker thread, since
     * Glide refuses to clear the disk on the main thread.
     */
    public static void clearImageDiskCache(Context context) {
        final Context appContext = context.getApplicationContext();
        Glide.get(appContext).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        }).start();
    }

    /**
     * Downloads pictures through Glide on a worker thread and reports once on the main thread.
     */
    public static class DownloadPic {

        private Context context;

        public DownloadPic(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * The files come back in the order of urls; one failed download fails the whole call.
         */
        public void downloadPic(final List<String> urls, final DownloadPicListener listener) {
            final Handler handler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<File> files = new ArrayList<>();
                    try {
                        for (String url : urls) {
                            files.add(Glide.with(context).downloadOnly().load(url).submit().get());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.downloadSFailed();
                            }
                        });
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadSuccess(files);
                        }
                    });
                }
            }).start();
        }
    }

    public interface DownloadPicListener {
        void downloadSuccess(List<File> fileList);

        void downloadSFailed();
    }
}
