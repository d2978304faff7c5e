package app.push;

import android.content.Context;

import com.umeng.message.PushAgent;

/**
 * Umeng push set-up: init (from the application) hands notification clicks to the app's handler;
 * onAppStart2 (from Home) tells the push service the app has started.
 */
public class PushHelper {

    private static PushAgent pushAgent;

    public static void init(Context context, NotificationClickHandler clickHandler) {
        pushAgent = PushAgent.getInstance(context);
        pushAgent.setNotificationClickHandler(clickHandler);
    }

    public static void onAppStart2() {
        if (pushAgent != null) {
            pushAgent.onAppStart();
        }
    }
}
