package app.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.NotificationClickListener;
import com.umeng.message.entity.UMessage;

/**
 * Handles the click on a push notification: a message that carries a route in its extras is a
 * custom action (dealWithCustomAction); any other opens the app (launchApp).
 */
public class NotificationClickHandler implements NotificationClickListener {

    @Override
    public void onNotificationClick(Context context, UMessage msg) {
        if (msg.extra != null && msg.extra.containsKey("route")) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    /**
     * Opens the app's launcher screen, or brings the app to the front.
     */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
