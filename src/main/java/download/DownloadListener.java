package download;

/**
 * Progress of a download, told on the main thread. id is the number of bytes written so far and
 * total the file's length (0 when the server does not say). onWarning: the download ended short
 * of the length the server gave.
 */
public abstract class DownloadListener {

    protected void onStarted(DownloadTask task, int id, int total) {
    }

    protected void onProgress(DownloadTask task, int id, int total) {
    }

    protected void onCompleted(DownloadTask task) {
    }

    protected void onFailed(DownloadTask task, Throwable throwable) {
    }

    protected void onWarning(DownloadTask task) {
    }
}
