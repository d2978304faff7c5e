/*
 * Downloads one URL into a file on the calling thread with OkHttp, streaming the body in 8 KB
 * chunks. It updates the speed and posts progress to the main thread at most every 200 ms, plus
 * once more at the end. Cancelling sets a volatile flag and cancels the call: the read loop stops
 * at the next chunk, a failure it causes is not reported, and callbacks already queued are
 * dropped.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download: the url (its tag), the file it is written to, and how fast it runs.
 * Made by DownloadHelper.download; DownloadHelper.startTask runs it, cancelTask stops it. The
 * listener hears of it on the main thread.
 */
public class DownloadTask {

    /** Least time between two progress reports, in ms. */
    private static final long PROGRESS_INTERVAL = 200;

    private final String url;
    private final File file;
    private final DownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private volatile int speed;
    private volatile Call call;

    public DownloadTask(String url, File file, DownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public Object getTag() {
        return url;
    }

    public File getFile() {
        return file;
    }

    /**
     * Download speed in KB/s, measured since the start.
     */
    public int getSpeed() {
        return speed;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    /**
     * Downloads the file on the calling thread (not the main thread).
     */
    public void run(OkHttpClient client) {
        if (cancelled) {
            return;
        }
        call = client.newCall(new Request.Builder().url(url).build());
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            // A body of unknown length gives -1, stored as 0, which later skips the length check
            // and counts as complete.
            int total = (int) Math.max(0, body.contentLength());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            post(() -> listener.onStarted(this, 0, total));
            long start = System.currentTimeMillis();
            // Starting at 0 makes the first chunk report at once, since any clock time is more
            // than 200 ms past 0.
            long lastReport = 0;
            int written = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    written += n;
                    long now = System.currentTimeMillis();
                    // Kilobytes are counted before dividing by elapsed ms; e.g. 2,097,152 bytes
                    // after 1000 ms gives 2048 * 1000 / 1000 = 2048 KB/s. The max of 1 avoids
                    // dividing by zero in the first millisecond.
                    speed = (int) (written / 1024 * 1000 / Math.max(1, now - start));
                    if (now - lastReport >= PROGRESS_INTERVAL) {
                        lastReport = now;
                        final int id = written;
                        post(() -> listener.onProgress(this, id, total));
                    }
                }
            }
            final int id = written;
            // Reports the final count even when the last periodic report was less than 200 ms ago.
            post(() -> listener.onProgress(this, id, total));
            // E.g. a server that gives a length of 1000 bytes but sends 900 ends in onWarning
            // rather than onCompleted.
            if (total > 0 && written != total) {
                post(() -> listener.onWarning(this));
            } else {
                post(() -> listener.onCompleted(this));
            }
        } catch (IOException | RuntimeException e) {
            if (!cancelled) {
                post(() -> listener.onFailed(this, e));
            }
        }
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            mainHandler.post(() -> {
                // The flag is checked again on the main thread because cancel may come after the
                // callback was queued.
                if (!cancelled) {
                    runnable.run();
                }
            });
        }
    }
}
