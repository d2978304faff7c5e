/*
 * Non-cancelable update dialog that downloads an APK and then launches the package installer.
 * Progress shows in the action button, a progress bar and an ongoing notification. Pressing the
 * action button requests storage permission, and a full grant calls startDownload. startDownload
 * resolves the final URL, deletes any old file and registers callbacks that set the downloading
 * and downloaded flags. onClick reads those flags to decide whether to install, start again or
 * ignore the press. setVersionText and setDownloadUrl belong before the first press, since both
 * feed the resolved URL and file name.
 */
package app.dialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppConfig;
import com.zennevel.android.other.PermissionDialogHelper;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
import com.zennevel.utils.FileUtils;
import com.zennevel.utils.LogUtils;
import com.zennevel.utils.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import download.DownloadListener;
import download.DownloadTask;

import helper.DownloadHelper;
import helper.ExecutorHelper;

import app.link.Permissions;
import app.link.PermissionUtils;

/**
 *    desc   : 版本更新对话框
 */
public final class DownloadDialog extends BaseDialog.Builder<DownloadDialog> {

    private final TextView titleView;
    private final TextView messageView;
    private final TextView versionView;
    private final ProgressBar progressBar;

    private final TextView actionButton;
    private final TextView cancelButton;

    // 下载任务
    private DownloadTask downloadTask;
    /**
     * Locale.ROOT keeps the decimal separator a dot in every device locale, so Double.parseDouble
     * in onProgress can read the formatted text back.
     */
    private DecimalFormat percentFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));

    // 下载地址
    private String downloadUrl;
    // APK 文件
    private File apkFile;
    /**
     * Stays empty below Android O, where no channel is created.
     */
    private String channelId = "";

    private String versionName = "";

    /**
     * Set to the app's uid in createNotification. Reusing one id makes each notify replace the
     * previous progress notification and lets cancel remove it.
     */
    private int notificationId;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    // 下载进度
    private double progress;
    private int progressPercent;

    private boolean hideAction;

    /**
     * downloading makes action presses do nothing while a task runs, and downloaded lets a press
     * install directly. Both are changed only by the download callbacks.
     */
    private boolean downloading, downloaded;

    public DownloadDialog(Context context) {
        super(context);

        setContentView(R.layout.update_dialog);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setCancelable(false);

        titleView = findViewById(R.id.tv_update_title);
        messageView = findViewById(R.id.tv_update_message);
        versionView = findViewById(R.id.tv_update_version);

        progressBar = findViewById(R.id.pb_update_progress);
        actionButton = findViewById(R.id.tv_update_ok);
        cancelButton = findViewById(R.id.tv_update_cancel);

        setOnClickListener(actionButton, cancelButton);

        setCancelable(false);
        setAnimStyle(AnimAction.ANIM_IOS);
    }

    private String buildApkName(){
        // For version 1.2 this yields UniBuy_V1.2_<channel>_release.apk, with the channel taken
        // from App.getChannel.
        String apkName = "UniBuy_V" + versionName + "_" + App.getChannel() + "_release.apk";
        return apkName;
    }

    private String resolveDownloadUrl() {
        // Rewrites the downloadUrl field in place. Anything empty, or not starting with http, is
        // replaced by the fixed fallback address.
        if (TextUtils.isEmpty(downloadUrl) || !downloadUrl.startsWith("http")) {
            downloadUrl = "https://downloads.example/app/UniBuy.apk";
        } else if (!downloadUrl.endsWith("apk")) {
            if (!downloadUrl.endsWith("/")) {
                downloadUrl = downloadUrl + "/";
            }

            downloadUrl = new StringBuilder(downloadUrl).append("release").append("/")
                    .append(versionName).append("/")
                    .append(buildApkName()).toString();
        } else if (!downloadUrl.contains(App.getChannel())) {
            // An apk URL that lacks this build's channel keeps its folder but gets this build's
            // file name. Once the URL ends in apk and contains the channel, later calls return it
            // unchanged, so the repeated calls in startDownload agree.
            String baseUrl = downloadUrl.substring(0, downloadUrl.lastIndexOf("/"));
            downloadUrl = new StringBuilder(baseUrl).append("/")
                    .append(buildApkName()).toString();
        }

        LogUtils.debug("APK-DownloadUrl:" + downloadUrl);

        return downloadUrl;
    }

    /**
     * 获取安装意图
     */
    private Intent buildInstallIntent() {
        Intent intent = new Intent();
        // 设置动作为安装
        intent.setAction(Intent.ACTION_VIEW);

        Uri data;
        // 适配 Android 7.0 文件意图问题
        if (Build.VERSION.SDK_INT >= 24) {
            data = FileProvider.getUriForFile(getContext(), AppConfig.getAppId() + ".provider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apkFile);
        }

        // 设置数据和类型
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        // 添加 FLAG_ACTIVITY_NEW_TASK 标记
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void createNotification() {
        setCancelable(false);

        if (notificationManager == null) {
            // Runs only on the first call; later calls reuse the manager, the id and the channel.
            notificationManager = getSystemService(NotificationManager.class);
            notificationId = getContext().getApplicationInfo().uid;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and the visible name both come from string resources. Lights,
                // vibration and sound are switched off so progress updates stay silent.
                NotificationChannel channel = new NotificationChannel(
                        getString(R.string.app_update),
                        getString(R.string.app_update_message),
                        NotificationManager.IMPORTANCE_LOW);

                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0L});
                channel.setSound(null, null);

                notificationManager.createNotificationChannel(channel);
                channelId = channel.getId();
            }
        }

        // Built once and reused by every onProgress, which overwrites the content text and the
        // progress each time.
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(getContext(), channelId)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(getString(com.zennevel.android.R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setDefaults(8)
                    .setVibrate(new long[]{0L})
                    .setSound(null)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
    }

    /**
     * 安装 Apk
     */
    private void installApk() {
        getContext().startActivity(buildInstallIntent());
    }

    private void startTask() {
        DownloadHelper.getInstance().startTask(downloadTask);
    }

    private void requestPermissionAndDownload() {
        // This call also normalizes the downloadUrl field before permission is requested.
        if (!resolveDownloadUrl().startsWith("http")) {
            LogUtils.error(this, "downloadUrl is not http start?");
            return;
        }

        // 申请存储权限
        PermissionUtils.requestPermissions(getActivity(), Permissions.storagePermissions, new PermissionDialogHelper() {
            @Override
            public void onDenied(List<String> permissions, boolean isNeverAsk) {
                // A permanent denial shows the rationale dialog. A plain denial does nothing, and
                // since downloading is still false, the button accepts another press.
                if (isNeverAsk) {
                    PermissionUtils.showPermissionRationale(getActivity(), getString(R.string.update_storage), permissions);
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                // The download starts only when every requested storage permission is granted; a
                // partial grant just shows a toast.
                if (isAll) {
                    setCancelable(false);
                    startDownload();
                } else {
                    ToastUtils.showResource(R.string.update_storage);
                }
            }
        });
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        // Must run before the listener is created, because every callback uses notificationManager
        // and most use notificationBuilder.
        createNotification();

        // The local path is the storage directory plus the file name taken from the resolved URL.
        // An existing file with that name is deleted before downloading, so an old APK is not
        // picked up.
        String filePath = FileUtils.directory + FileUtils.getFileName(resolveDownloadUrl());
        apkFile = new File(filePath);
        if (FileUtils.exists(filePath)) DownloadHelper.getInstance().deleteFile(filePath);

        // 开始下载
        downloadTask = DownloadHelper.getInstance().download(resolveDownloadUrl(),
                new DownloadListener() {
                    @Override
                    protected void onCompleted(DownloadTask task) {
                        super.onCompleted(task);

                        LogUtils.info("下载完成：" + task.getTag());

                        // Removes the ongoing progress notification before the installer starts.
                        notificationManager.cancel(notificationId);

                        progressBar.setProgress(100);
                        downloaded = true;
                        downloading = false;
                        // onStarted hid the cancel button; this shows it again unless hideAction
                        // is set.
                        setHideAction(hideAction);
                        actionButton.setText(R.string.update_completed);

                        // Installs right away. A later press while downloaded is true installs
                        // again, as long as the file still exists.
                        installApk();
                    }

                    @Override
                    protected void onFailed(DownloadTask task, Throwable throwable) {
                        // On failure the notification is removed, the message is shown as a toast
                        // and the partial file is deleted. Both flags are reset, so the next press
                        // starts over.
                        super.onFailed(task, throwable);
                        LogUtils.error("下载异常：" + task.getTag() + "\n原因：" + throwable.getMessage());

                        // 取消通知栏
                        notificationManager.cancel(notificationId);

                        ToastUtils.showMessage(throwable.getMessage());

                        // 删除文件
                        DownloadHelper.getInstance().deleteFile(filePath);

                        setHideAction(hideAction);
                        downloading = false;
                        downloaded = false;
                        actionButton.setText(R.string.update_failed);
                    }

                    @Override
                    protected void onStarted(DownloadTask task, int id, int total) {
                        super.onStarted(task, id, total);

                        LogUtils.info("开始下载：" + task.getTag().toString());

                        downloading = true;
                        downloaded = false;

                        cancelButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        actionButton.setText(R.string.update_starting);
                    }

                    @Override
                    protected void onProgress(DownloadTask task, int id, int total) {
                        super.onProgress(task, id, total);

                        // Guards the division below; a zero total skips the whole update.
                        if (total == 0) return;

                        LogUtils.info("-->" + id + "/" + total + "   speed：" + String.format("%dKB/s", task.getSpeed()));
                        // Example: 512 of 1024 bytes gives 0.5, which formats as ".50", parses
                        // back to 0.5 and is scaled to 50.
                        progress = (double) id / total;
                        try {
                            progressPercent = (int) (Double.parseDouble(percentFormat.format(progress)) * 100);
                        } catch (Exception ignore) {
                            // If the formatted text cannot be parsed, the percentage shows as 0.
                            progressPercent = 0;
                        }
                        actionButton.setText(String.format(getString(R.string.update_status_running), progressPercent));

                        // The animated setProgress overload exists only from API 24.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            progressBar.setProgress(progressPercent, true);
                        } else {
                            progressBar.setProgress(progressPercent);
                        }

                        // The flags and visibility are set here as well as in onStarted, so
                        // progress events alone keep the UI in the downloading state.
                        downloading = true;
                        downloaded = false;
                        cancelButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);

                        // 更新通知栏进度条
                        notificationManager.notify(notificationId,
                                notificationBuilder.setContentText(String.format(getString(R.string.update_status_running), progressPercent))
                                        .setProgress(100, progressPercent, false)
                                        .setAutoCancel(false)
                                        .setOngoing(true)
                                        .build());
                    }

                    @Override
                    protected void onWarning(DownloadTask task) {
                        super.onWarning(task);
                        // A warning is handled like a failure, except that no toast is shown and
                        // the button text is not changed.
                        LogUtils.error("下载warn：" + task.getTag());
                        notificationManager.cancel(notificationId);
                        // 删除文件
                        DownloadHelper.getInstance().deleteFile(filePath);

                        setHideAction(hideAction);
                        downloading = false;
                        downloaded = false;
                    }
                });

        // startTask is passed to the executor from ExecutorHelper instead of being called directly
        // here.
        ExecutorHelper.getExecutor().execute(() -> startTask());
    }

    public DownloadDialog setDownloadUrl(String url) {
        downloadUrl = url;
        return this;
    }

    public DownloadDialog setHideAction(boolean hide) {
        // Stored so the download callbacks can apply it again; true hides the cancel button.
        hideAction = hide;
        cancelButton.setVisibility(hide ? View.GONE : View.VISIBLE);
        return this;
    }

    public DownloadDialog setMessageText(CharSequence text) {
        messageView.setText(text);
        // Null text hides the message row.
        messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public DownloadDialog setVersionText(CharSequence text) {
        // text must not be null. The raw text becomes versionName for the URL and APK name, while
        // the view shows it with a V prefix, such as "V1.2".
        versionName = text.toString();
        versionView.setText(String.format("V%s", text));
        return this;
    }

    @Override
    public void onClick(View v) {
        // While a download runs, action presses match no branch and are ignored. If the flag says
        // downloaded but the file is gone, the press starts over through the permission request.
        if (v == cancelButton) {
            dismiss();
        } else if (v == actionButton) {
            if (downloaded) {
                if (apkFile.isFile()) {
                    installApk();
                } else {
                    requestPermissionAndDownload();
                }
            } else if (!downloading) {
                requestPermissionAndDownload();
            }
        }
    }

}
