/*
 * Starts an APK download through DownloadManager as soon as it is constructed, and launches the
 * system installer when that download's completion broadcast arrives. The constructor enqueues the
 * request, keeps the returned id and registers the receiver on the application context; the
 * receiver skips completions for other ids, unregisters itself, and opens the file only if
 * DownloadManager returns a URI for it.
 */
package com.ixvera.base.updater;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * 用系统 DownloadManager 下载新版本安装包, 下载完成后打开安装
 */
public class DownloadUtils {
    private final Context context;
    private final DownloadManager downloadManager;
    private final long downloadId;

    public DownloadUtils(Context context, String url, String name) {
        // Holding the application context lets the receiver stay registered after the calling
        // activity is gone.
        this.context = context.getApplicationContext();
        downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves into the app's external files Downloads folder as name plus .apk, e.g. "app-2"
        // becomes app-2.apk.
        request.setDestinationInExternalFilesDir(this.context, Environment.DIRECTORY_DOWNLOADS, name + ".apk");
        downloadId = downloadManager.enqueue(request);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From Android 13 registerReceiver needs an explicit export flag; RECEIVER_EXPORTED lets
        // the system download broadcast reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Field initializers run before the constructor body, so receiver already exists when the
     * constructor registers it.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // The completion broadcast covers other downloads too; a missing id extra reads as -1
            // and is skipped.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            // Unregisters only after its own download completes, so one instance handles a single
            // completion.
            context.unregisterReceiver(this);
            // Null means the download produced no file, and nothing is launched.
            Uri apk = downloadManager.getUriForDownloadedFile(downloadId);
            if (apk != null) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK is needed to start an activity from a non-activity context; the read
                // grant lets the installer open the URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }
        }
    };
}
