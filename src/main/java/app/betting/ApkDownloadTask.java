/*
 * Downloads the URL given as the first argument into a fixed-name file under destDir on a
 * background thread, and reports progress and the result to an optional listener on the UI thread.
 * AsyncTask routes publishProgress calls to onProgressUpdate and the return value to
 * onPostExecute. A non-200 response or an IOException yields null, and cancelling mid-stream
 * deletes the file.
 */
package app.betting;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ApkDownloadTask extends AsyncTask<String, Integer, File> {

    private final DownloadListener listener;
    private final File destDir;

    public ApkDownloadTask(File destDir, DownloadListener listener) {
        this.destDir = destDir;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... strings) {
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream out = null;
        File file = null;
        try {
            URL mUrl = new URL(strings[0]);
            conn = (HttpURLConnection) mUrl.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // This is -1 when the server sends no length, and then no progress is published.
                int total = conn.getContentLength();
                in = conn.getInputStream();
                // Every run writes to the same name, so it overwrites the previous download.
                file = new File(destDir, "/app_exampleco.apk");
                out = new FileOutputStream(file);

                byte[] buffer = new byte[4096];
                long downloaded = 0;
                int length;

                while ((length = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        in.close();
                        file.delete();
                        return null;
                    }
                    downloaded += length;
                    if (total > 0) {
                        // Long arithmetic keeps large files from overflowing; for example, 2048 of
                        // 8192 bytes gives 25.
                        publishProgress((int) ((downloaded * 100) / total));
                    }
                    out.write(buffer, 0, length);
                }
                return file;
            }
        } catch (IOException e) {
            // A download cut short leaves no partial file behind.
            if (file != null) file.delete();
        } finally {
            try {
                if (out != null) out.close();
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
            if (conn != null) conn.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        // AsyncTask calls onCancelled instead of this after a cancel, so the listener gets no
        // completion then.
        super.onPostExecute(file);
        if (listener != null) {
            listener.onComplete(file);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            listener.onProgress(values[0]);
        }
    }

    /**
     * percent runs from 0 to 100, and file is null on failure.
     */
    public interface DownloadListener {
        void onProgress(int percent);

        void onComplete(File file);
    }

}
