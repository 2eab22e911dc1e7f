// Stand-in for Luban: writes a downscaled JPEG copy of each picture into the cache folder "luban_disk_cache".
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs off the main thread (AsyncTask): each picture is decoded at most 1280 px on its long side, turned
 * upright by its EXIF orientation and saved as JPEG quality 60; the listener hears onStart once, then
 * onSuccess(file) or onError(e) per picture, on the main thread.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static int sCount;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new CompressTask(context, new ArrayList<>(paths), listener).execute();
        }
    }

    private static class CompressTask extends AsyncTask<Void, Object, Void> {
        private final Context context;
        private final List<String> paths;
        private final OnCompressListener listener;

        CompressTask(Context context, List<String> paths, OnCompressListener listener) {
            this.context = context;
            this.paths = paths;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            for (String path : paths) {
                try {
                    publishProgress(compress(context, path));
                } catch (Exception e) {
                    publishProgress(e);
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            if (listener == null) {
                return;
            }
            if (values[0] instanceof File) {
                listener.onSuccess((File) values[0]);
            } else {
                listener.onError((Throwable) values[0]);
            }
        }
    }

    private static File compress(Context context, String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException("No picture at " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not a picture: " + path);
        }
        int sample = 1;
        // This is the stub's own sampling rule, not Luban's, which picks its sample size from the
        // aspect ratio and long side. Here the sample doubles while the halved long side stays at
        // least 1280. For example, with 4000×3000, 4000/2 = 2000 ≥ 1280 gives sample 2, and 4000/4
        // = 1000 stops it. The picture decodes at about 2000 px and the matrix below then scales
        // it to 1280.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        Matrix matrix = new Matrix();
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longSide;
            matrix.postScale(scale, scale);
        }
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        if (!matrix.isIdentity()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File out;
        synchronized (Luban.class) {
            out = new File(dir, System.currentTimeMillis() + "_" + (sCount++) + ".jpg");
        }
        FileOutputStream fos = new FileOutputStream(out);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos)) {
                throw new IOException("Cannot encode " + path);
            }
        } finally {
            fos.close();
        }
        return out;
    }
}
