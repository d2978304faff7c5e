// Stand-in for Umeng push (com.umeng.message.PushAgent), whose AAR carries
// Android-only native code: no messages arrive by themselves; a message delivered through
// deliverNotificationClick reaches the app's click handler as the service would hand it.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private NotificationClickListener clickHandler;
    private boolean started;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setNotificationClickHandler(NotificationClickListener handler) {
        clickHandler = handler;
    }

    public void onAppStart() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /** The user clicked the notification of this message. */
    public void deliverNotificationClick(UMessage msg) {
        if (clickHandler != null) {
            clickHandler.onNotificationClick(context, msg);
        }
    }
}
