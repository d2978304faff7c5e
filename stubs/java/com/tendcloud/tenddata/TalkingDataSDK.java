// Stand-in for TalkingData analytics (com.tendcloud.tenddata.TalkingDataSDK), which no registry
// serves: records each reported event in memory (getEvents()) instead of sending it.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * getEvents returns a copy of the list, which keeps growing with every report and is never
 * cleared. Each event keeps the passed orders, profiles and maps by reference, so later changes to
 * them show in recorded events. setReportUncaughtExceptions only stores its flag, which nothing
 * here reads.
 */
public class TalkingDataSDK {

    /** One reported event: its kind and what was passed with it. */
    public static final class Event {
        public final String name;
        public final List<Object> args;

        Event(String name, Object... args) {
            this.name = name;
            this.args = Collections.unmodifiableList(Arrays.asList(args));
        }

        @Override
        public String toString() {
            return name + args;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static boolean reportUncaughtExceptions;

    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    private static synchronized void record(String name, Object... args) {
        events.add(new Event(name, args));
    }

    public static void init(Context context, String appId, String channelId, String custom) {
        record("init", appId, channelId, custom);
    }

    public static void setReportUncaughtExceptions(boolean enable) {
        reportUncaughtExceptions = enable;
    }

    public static void onPlaceOrder(TalkingDataOrder order, String profileId) {
        record("placeOrder", order, profileId);
    }

    public static void onOrderPaySucc(TalkingDataOrder order, String paymentType, String profileId) {
        record("orderPaySucc", order, paymentType, profileId);
    }

    public static void onProfileUpdate(TalkingDataProfile profile) {
        record("profileUpdate", profile);
    }

    public static void onRegister(String profileId, TalkingDataProfile profile, String invitationCode) {
        record("register", profileId, profile, invitationCode);
    }

    public static void onLogin(String profileId, TalkingDataProfile profile) {
        record("login", profileId, profile);
    }

    public static void onViewItem(String itemId, String category, String name, int unitPrice) {
        record("viewItem", itemId, category, name, unitPrice);
    }

    public static void onAddItemToShoppingCart(String itemId, String category, String name, int unitPrice, int amount) {
        record("addItemToShoppingCart", itemId, category, name, unitPrice, amount);
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
        record("event", eventId, value, params);
    }
}
