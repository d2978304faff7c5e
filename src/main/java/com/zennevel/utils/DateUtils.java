package com.zennevel.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 时间工具类。时间戳均为毫秒（13位）
 * </pre>
 */
public class DateUtils {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 时间格式
     */
    public static class TimeFormat {
        public static final String ALL_TIME = "yyyy-MM-dd HH:mm:ss";
        public static final String ONLY_MINUTE = "yyyy-MM-dd HH:mm";
        public static final String ONLY_DAY = "yyyy-MM-dd";
        public static final String ONLY_DAY_POINT = "yyyy.MM.dd";
        public static final String ONLY_DAY_CHINA = "yyyy年MM月dd日";
        public static final String ONLY_MONTH_DAY_CHINA = "MM月dd日";
        public static final String ONLY_MONTH_SEC = "MM-dd HH:mm:ss";
        public static final String ONLY_YYYY = "yyyy";
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatTime(long time) {
        return formatTime(time, TimeFormat.ALL_TIME);
    }

    public static String getFormatByLong(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static String format(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static String formatDate(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static String formatDateTime(long time) {
        return formatTime(time, TimeFormat.ALL_TIME);
    }

    public static String formatMonth(long time) {
        return formatTime(time, "yyyy年MM月");
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentYear() {
        return getYear();
    }

    public static int currentYear() {
        return getYear();
    }

    /**
     * Two digits at least: 5 → "05", 12 → "12", 2024 → "2024".
     */
    public static String padZero(int number) {
        return String.format(Locale.US, "%02d", number);
    }

    public static String formatNumber(int number) {
        return padZero(number);
    }

    public static String formatDouble(long number) {
        return String.format(Locale.US, "%02d", number);
    }

    /**
     * The time plus the given number of days.
     */
    public static long addOffset(long time, int days) {
        return time + days * DAY;
    }

    /**
     * True while the end time lies in the future.
     */
    public static boolean isNotExpired(long endTime) {
        return endTime > System.currentTimeMillis();
    }

    /**
     * True when the target time has been reached at the given time.
     */
    public static boolean isOver(long targetTime, long currentTime) {
        return targetTime <= currentTime;
    }

    /**
     * True when endTime lies after startTime.
     */
    public static boolean isTimeAfter(long startTime, long endTime) {
        return endTime > startTime;
    }

    /**
     * Days, hours, minutes and seconds left until the target time; all 0 once it has passed.
     */
    public static long[] getCountDownTime(long targetTime) {
        long distance = Math.max(0, targetTime - System.currentTimeMillis());
        return new long[]{distance / DAY, distance % DAY / HOUR, distance % HOUR / MINUTE, distance % MINUTE / SECOND};
    }

    /**
     * Time left until the target as "HH:mm:ss"; common folds the days into the hours, otherwise
     * days show as "d天HH:mm:ss". Empty once the target has passed.
     */
    public static String getDistanceTime(long targetTime, boolean common) {
        long distance = targetTime - System.currentTimeMillis();
        if (distance <= 0) return "";
        long days = distance / DAY;
        long hours = distance % DAY / HOUR;
        long minutes = distance % HOUR / MINUTE;
        long seconds = distance % MINUTE / SECOND;
        if (common) {
            return String.format(Locale.US, "%02d:%02d:%02d", days * 24 + hours, minutes, seconds);
        }
        if (days > 0) {
            return String.format(Locale.US, "%d天%02d:%02d:%02d", days, hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Time left until the target as "d天HH时mm分". Empty once the target has passed.
     */
    public static String getDistanceTimeDHM(long targetTime) {
        long distance = targetTime - System.currentTimeMillis();
        if (distance <= 0) return "";
        return String.format(Locale.US, "%d天%02d时%02d分", distance / DAY, distance % DAY / HOUR, distance % HOUR / MINUTE);
    }
}
