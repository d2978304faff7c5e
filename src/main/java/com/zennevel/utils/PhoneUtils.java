package com.zennevel.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 手机号、密码、昵称的格式与校验
 * </pre>
 */
public class PhoneUtils {

    /** Digits only, 6 to 15 of them: the national number after the area prefix. */
    private static final Pattern MOBILE = Pattern.compile("^\\d{6,15}$");
    /** 6 to 20 characters of letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$");
    /** Exactly six digits. */
    private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");

    private static final int NICK_NAME_MIN = 2;
    private static final int NICK_NAME_MAX = 20;

    public static boolean isPhoneNumber(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isValidMobile(String mobile) {
        return isPhoneNumber(mobile);
    }

    public static boolean isPasswordValid(String password) {
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }

    public static boolean isPayPasswordValid(String password) {
        return !TextUtils.isEmpty(password) && PAY_PASSWORD.matcher(password).matches();
    }

    /**
     * 2 to 20 characters after trimming.
     */
    public static boolean isNickNameValid(String nickName) {
        if (TextUtils.isEmpty(nickName)) return false;
        int length = nickName.trim().length();
        return length >= NICK_NAME_MIN && length <= NICK_NAME_MAX;
    }

    public static boolean isValid(String nickName) {
        return isNickNameValid(nickName);
    }

    /**
     * An 11-digit number is grouped 3-4-4, e.g. "13812345678" → "138 1234 5678"; other text is
     * returned as it is, null as "".
     */
    public static String formatMobile(String mobile) {
        String text = AppUtils.emptyToBlank(mobile);
        if (text.length() != 11) return text;
        return text.substring(0, 3) + " " + text.substring(3, 7) + " " + text.substring(7);
    }

    /**
     * Hides the middle of the number: "13812345678" → "138****5678". Numbers shorter than 7
     * characters are returned as they are, null as "".
     */
    public static String maskMobile(String mobile) {
        String text = AppUtils.emptyToBlank(mobile);
        if (text.length() < 7) return text;
        return text.substring(0, 3) + "****" + text.substring(text.length() - 4);
    }

    public static String maskPhone(String mobile) {
        return maskMobile(mobile);
    }
}
