package com.veltavik.dahancarcity.module.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新: downloads the APK named by the extra "downloadUrl" on its own worker thread and then
 * offers it for install. It does not depend on the activity that started it, which a forced
 * update finishes at once.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String downloadUrl = intent.getStringExtra("downloadUrl");
        String versionName = intent.getStringExtra("versionName");
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getCacheDir();
        }
        File apk = new File(dir, "update_" + versionName + ".apk");
        try {
            download(downloadUrl, apk);
        } catch (Exception e) {
            // A failed download leaves no partial file behind to be installed later.
            Log.e("DownloadService", "download failed", e);
            apk.delete();
            return;
        }
        // The service has no task of its own, so the installer needs a new one.
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
    }

    private void download(String url, File file) throws IOException {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }
}
