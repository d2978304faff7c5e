/*
 * Creates the push SDK's default notification channel on Android O and later. createDefaultChannel
 * hands the work to TaskExecutor and skips it when PushChannelState already records a channel. It
 * stores whether createChannel succeeded, so a failed attempt is tried again on the next call.
 */
package app.notification;

import push.PushChannelState;
import push.TaskExecutor;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pushsdk.R;

public class NotificationChannelHelper {

    /**
     * Establish notification channels
     *
     * @param context    context
     * @param id         channel id
     * @param name       channel names
     * @param importance importance
     * @return Channel creation success
     */
    @TargetApi(Build.VERSION_CODES.O)
    private boolean createChannel(Context context, String id, String name, int importance) {
        // A null context or a missing NotificationManager returns false, which
        // createDefaultChannel records as not created.
        if (context == null) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        manager.createNotificationChannel(channel);
        return true;
    }

    /**
     * The default channel was created
     */
    public void createDefaultChannel(final Context context) {
        // Notification channels exist only from API 26, so older devices return before any work is
        // queued.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        //异步执行任务
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //初始化系统默认通道
                if (PushChannelState.getInstance().isChannelCreated()) {
                    return;
                }
                String channelName = context.getString(R.string.system_default_channel);
                // Falls back to an English name when the resource resolves to empty text.
                if (TextUtils.isEmpty(channelName)) {
                    channelName = "System Default Channel";
                }
                boolean isCreateSuccess = createChannel(context, "Heytap PUSH", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                //设置通道是否被创建了
                PushChannelState.getInstance().setChannelCreated(isCreateSuccess);
            }
        });
    }
}
