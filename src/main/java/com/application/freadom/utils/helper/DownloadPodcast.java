/*
 * Uses the same streaming loop as DownloadFileFromServer, but keepOffline chooses the target
 * folder, and a cache lookup runs before any network access. Progress and the result reach the
 * listener through onProgressUpdate and onPostExecute on the main thread. A failure returns null
 * and deletes the partial file. A cancelled task calls onCancelled instead, so the listener gets
 * no result.
 */
package com.application.freadom.utils.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.application.freadom.listeners.FileDownloadListener;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.offline.OfflineContentViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a podcast episode's audio. Kept files go to files/offline_reading, where the player
 * looks for cached audio; others go to the cache directory under the given folder. A file the
 * cache table already lists is returned without downloading it again.
 */
public class DownloadPodcast extends AsyncTask<String, Integer, File> {

    private final Context context;
    private final FileDownloadListener listener;
    private final String folderName;
    private final boolean keepOffline;
    private final OfflineContentViewModel offlineContentViewModel;

    public DownloadPodcast(Context context, FileDownloadListener listener, String folderName, boolean keepOffline,
                           OfflineContentViewModel offlineContentViewModel) {
        this.context = context;
        this.listener = listener;
        this.folderName = folderName;
        this.keepOffline = keepOffline;
        this.offlineContentViewModel = offlineContentViewModel;
    }

    @Override
    protected File doInBackground(String... urls) {
        // Only the last path segment names the file, so two URLs ending in the same name share one
        // path in the folder.
        String fileName = Utils.getFileNameFromUrl(urls[0]);
        File dir = keepOffline ? new File(context.getFilesDir(), "offline_reading") : new File(context.getCacheDir(), folderName);
        // mkdirs creates any missing parent folders and does nothing when the folder already
        // exists.
        dir.mkdirs();
        File file = new File(dir, fileName);
        // Reuse needs both the file on disk and an entry under the bare file name in the view
        // model's table. A file with no entry is downloaded again and overwritten, and a null view
        // model always leads to a download.
        if (file.exists() && offlineContentViewModel != null && offlineContentViewModel.getFile(fileName) != null)
            return file;
        try {
            URLConnection connection = new URL(urls[0]).openConnection();
            // Returns -1 for an unknown length, and progress updates are then skipped.
            long length = connection.getContentLengthLong();
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    // Checked once per chunk, so a cancel stops the copy at the next read.
                    if (isCancelled()) return null;
                    output.write(buffer, 0, count);
                    total += count;
                    // Percent of bytes so far: 8 MB of 32 MB gives 25. Using a long total keeps
                    // large files from overflowing before the division.
                    if (length > 0) publishProgress((int) (total * 100 / length));
                }
            }
            return file;
        } catch (Exception e) {
            AppLog.e("DownloadPodcast", e.getMessage());
            // Removes the partial file, so a later run will not find a truncated copy on disk.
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
