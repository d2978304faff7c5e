package app.push;

import android.content.Context;

import com.umeng.message.PushAgent;
import com.zennevel.android.app.PushMessageHandler;

/**
 * Umeng push set-up: init (from the application) hands notification clicks to PushMessageHandler;
 * onAppStart2 (from Home) tells the push service the app has started.
 */
public class PushHelper {

    private static PushAgent pushAgent;

    public static void init(Context context) {
        pushAgent = PushAgent.getInstance(context);
        pushAgent.setNotificationClickHandler(new PushMessageHandler());
    }

    public static void onAppStart2() {
        if (pushAgent != null) {
            pushAgent.onAppStart();
        }
    }
}
