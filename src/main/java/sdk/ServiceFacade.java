/*
 * Static entry points that forward the tracking switch, its query and event reports to the Tracker
 * singleton, passing the context through unchanged.
 */
package sdk;

import android.content.Context;

import org.json.JSONObject;

import report.ReportCallback;
import tracking.Tracker;

public class ServiceFacade {

    public static void setTrackingEnabled(Context context, boolean enable) {
        Tracker.getInstance().setEnabled(context, enable);
    }

    public static boolean isTrackingEnabled(Context context) {
        return Tracker.getInstance().isEnabled(context);
    }

    public static void report(Context context, String name, String referrer, ReportCallback callback) {
        // report is reportWithExtras with null extras, so both reach Tracker.report by the same
        // path.
        reportWithExtras(context, name, referrer, null, callback);
    }

    public static void reportWithExtras(Context context, String name, String referrer, JSONObject extras, ReportCallback callback) {
        Tracker.getInstance().report(context, name, referrer, extras, callback);
    }

}
