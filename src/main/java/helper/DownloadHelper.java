package helper;

import com.zennevel.utils.FileUtils;

import java.io.File;

import download.DownloadListener;
import download.DownloadTask;
import okhttp3.OkHttpClient;

/**
 * Downloads files over HTTP (the app update) into FileUtils.directory, named after the url.
 */
public class DownloadHelper {

    private static volatile DownloadHelper instance;

    private final OkHttpClient client = new OkHttpClient();

    public static DownloadHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Makes the task for url; startTask runs it.
     */
    public DownloadTask download(String url, DownloadListener listener) {
        return new DownloadTask(url, new File(FileUtils.directory + FileUtils.getFileName(url)), listener);
    }

    /**
     * Runs the download on the calling thread; call it off the main thread.
     */
    public void startTask(DownloadTask task) {
        if (task != null) {
            task.run(client);
        }
    }

    public void cancelTask(DownloadTask task) {
        if (task != null) {
            task.cancel();
        }
    }

    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return !file.exists() || file.delete();
    }
}
