/*
 * Holds one public static string, the key used for a URL intent extra.
 */
package com.zennevel.android.other;

public final class IntentExtras {
    public static String extraUrl = "extra_url";
}
