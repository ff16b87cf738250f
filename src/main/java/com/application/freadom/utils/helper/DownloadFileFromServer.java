/*
 * Started with a single URL, doInBackground streams the body in 8 KB chunks to getFilesDir, under
 * the URL's last path segment, and publishes percent progress. onProgressUpdate and onPostExecute
 * pass progress and the final file, or null after a failure, to the listener on the main thread.
 * After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the listener gets no
 * result.
 */
package com.application.freadom.utils.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.application.freadom.listeners.FileDownloadListener;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a URL into the app's internal storage, reporting progress in percent.
 */
public class DownloadFileFromServer extends AsyncTask<String, Integer, File> {

    private final Context context;
    private final FileDownloadListener listener;

    public DownloadFileFromServer(Context context, FileDownloadListener listener) {
        // Holds the application context rather than the caller's.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        // FileOutputStream truncates an existing file of the same name, so a repeat download
        // overwrites it.
        File file = new File(Utils.getInternalStorageLocation(context), Utils.getFileNameFromUrl(urls[0]));
        try {
            URLConnection connection = new URL(urls[0]).openConnection();
            // Returns -1 when the server sends no length, and progress is then never published.
            long length = connection.getContentLengthLong();
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    // Checked once per chunk, so cancellation takes effect at the next read.
                    if (isCancelled()) return null;
                    output.write(buffer, 0, count);
                    total += count;
                    // Percent of bytes so far: 4,096 of 16,384 gives 25. Multiplying the long
                    // total by 100 before dividing keeps the integer result from rounding down to
                    // 0.
                    if (length > 0) publishProgress((int) (total * 100 / length));
                }
            }
            return file;
        } catch (Exception e) {
            AppLog.e("DownloadFileFromServer", e.getMessage());
            // Deletes the partial file, so a failed download leaves no truncated copy behind.
            file.delete();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.downloadProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        listener.onDownloadComplete(file);
    }
}
