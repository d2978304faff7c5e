/*
 * Keeps a count of unread pushes in private preferences and sends it to the launcher on each
 * change. Increment and decrement both read the stored count, change it and pass it to
 * setBadgeCount, which stores the count first and then broadcasts it.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The number on the launcher icon: unread pushes. Kept in preferences and sent to the launcher with
 * the badge broadcast that launchers supporting badges listen to.
 */
public class BadgeUtils {

    private static final String PREFS = "badge";
    private static final String KEY_COUNT = "count";

    public static void incrementBadge(Context context) {
        setBadgeCount(context, getBadgeCount(context) + 1);
    }

    public static void decrementBadge(Context context) {
        // Clamped at zero, so a decrement at 0 gives max(0, -1) = 0 and the badge never shows a
        // negative number.
        setBadgeCount(context, Math.max(0, getBadgeCount(context) - 1));
    }

    public static int getBadgeCount(Context context) {
        return prefs(context).getInt(KEY_COUNT, 0);
    }

    private static void setBadgeCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_COUNT, count).apply();
        // The launch Activity's class name is added only when the package has a launcher intent
        // with a component. Otherwise the broadcast carries just the count and the package name.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
