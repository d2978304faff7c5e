/*
 * Static helpers whose only shared state is the application Context from AppContext. They launch
 * other apps or the dialer and normalise phone numbers with a leading plus. They also copy to the
 * clipboard and spell amounts as Chinese uppercase money. Other helpers format numeric text
 * through NumberFormatter or answer small null-to-default, screen and package queries. The
 * launchers catch start failures and show a toast or print the trace instead of throwing.
 */
package com.zennevel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class AppUtils {

    /**
     * Opens the Alipay scan page through its URL scheme; NEW_TASK is required because the start
     * comes from the application Context, and any exception is reported as the app being missing.
     */
    public static void openAlipayScan() {
        try {
            Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007");
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppContext.getInstance().getApplication().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showMessage("检查到您手机没有安装支付宝，请安装后使用该功能");
        }

    }

    /**
     * Starts WeChat's launcher activity by explicit component; only ActivityNotFoundException is
     * caught and shown as the not-installed toast.
     */
    public static void openWeChat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            AppContext.getInstance().getApplication().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMessage("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    public static void openWeChatScanner() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            // Same component as openWeChat, but started with ACTION_VIEW, a boolean extra and
            // CLEAR_TOP instead of the launcher category.
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setComponent(cmp);
            AppContext.getInstance().getApplication().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMessage("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    public static void callPhone(String phone) {
        if (EmptyUtils.isEmpty(phone)) return;
        String phoneNum = phone;
        // A number with a space but no plus gets a leading plus, e.g. "86 1234" becomes "+86
        // 1234"; numbers without spaces are dialled as given, and empty input does nothing.
        if (phoneNum.contains(" ") &&  !phoneNum.startsWith("+")) {
            phoneNum = setPlusPrefix(phoneNum, true);
        }
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppContext.getInstance().getApplication().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;

        if (url.startsWith("http")) {
            return true;
        }else{
            return false;
        }
    }

    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A null component means no installed activity handles the alipays scheme.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * true adds a leading plus to a spaced number lacking one, as callPhone does; false removes
     * every plus, e.g. ("+86 1", false) gives "86 1". Empty input gives "".
     */
    public static String formatPhoneNumber(String phoneNum, boolean isRemovePlusSign) {
        if (EmptyUtils.isEmpty(phoneNum)) return "";
        if (isRemovePlusSign) {
            if (phoneNum != null && !phoneNum.startsWith("+") && phoneNum.contains(" ")) {
                phoneNum = setPlusPrefix(phoneNum, true);
            }
        } else {
            if (phoneNum != null && phoneNum.startsWith("+")) {
                phoneNum = phoneNum.replace("+", "");
            }
        }
        return phoneNum;
    }

    public static String removePlusPrefix(String phoneNum) {
        return setPlusPrefix(phoneNum, false);
    }

    /**
     * true prepends a plus when missing; false acts only when the string starts with a plus, and
     * then replace removes every plus in it. Empty input returns "".
     */
    public static String setPlusPrefix(String phoneNum, boolean isSetPlusSign) {
        if (EmptyUtils.isEmpty(phoneNum)) return "";
        if (isSetPlusSign) {
            if (!phoneNum.startsWith("+")) phoneNum = "+" + phoneNum;
        } else {
            if (phoneNum.startsWith("+")) phoneNum = phoneNum.replace("+", "");
        }
        return phoneNum;
    }

    /**
     * 拷贝数据到系统剪切板中
     *
     * @param text 数据
     */
    public static void copyToClipboard(Context context,String text) {
        // Replaces the whole primary clip with a plain-text clip under a fixed label.
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    /**
     * 拷贝数据到系统剪切板中
     *
     * @param text 数据
     */
    public static void copyTextToClipboard(String text) {
        copyToClipboard(AppContext.getInstance().getApplication(), text);
    }

    /**
     * 金额转换为中文大写
     */
    public static String formatChineseMoney(String numberOfMoney, String zeroDesc) {
        // Empty input or text starting with a dot returns zeroDesc; a value that parses to zero
        // returns the fixed whole-zero wording instead.
        if (EmptyUtils.isEmpty(numberOfMoney)) {
            return zeroDesc;
        }
        if (numberOfMoney.startsWith(".")) {
            return zeroDesc;
        }
        // Non-numeric text throws NumberFormatException here.
        if (Double.parseDouble(numberOfMoney) == 0) {
            return "零元整";
        }

        String unitPop;

        String result = "";
        int pointIndex = 1;

        /****************************初始化
         ************************************/
        String[] m_forDianHou = { "角", "分" };
        String[] m_num = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
        String[][] m_unit = new String[][] { { "元", "万", "亿" },
                { "", "拾", "佰", "仟" } };

        if (numberOfMoney != null && numberOfMoney.trim().length() != 0) {

            // Integer part as an int; the cast saturates at Integer.MAX_VALUE for larger amounts.
            int num = (int) Math.floor(Double.parseDouble(numberOfMoney));

            int mainindex = 0;



            // Consumes the integer four digits at a time from the right; mainindex picks the group
            // unit from m_unit[0], one per pass.
            while (num > 0) {

                if (mainindex < m_unit[0].length) {

                    String quotientstr = "";

                    int temp = num; // 1,0000 保留商

                    // A group that is all zeros above the lowest adds only a 零 before the text
                    // built so far, with no group unit.
                    if (temp % 10000 == 0 && mainindex != 0) {
                        temp /= 10000;
                        quotientstr += "零" + result;
                    } else {
                        // Writes the group's digits from the ones place up, each with its place
                        // unit, e.g. 305 gives 叁佰零拾伍; the loop stops once temp is 0, so leading
                        // zeros are not written.
                        for (int i = 0; i < m_unit[1].length; i++) // 分别对4位进行取模
                        {

                            if (temp == 0) {
                                break;
                            }
                            // 取模10,从个位开始
                            String str = m_num[temp % 10];
                            quotientstr = str + m_unit[1][i] + quotientstr;
                            temp /= 10;

                        }
                        // 替换等于4个零等于一个零
                        quotientstr = quotientstr.replaceAll("(零.)+", "零");
                        // After zero-with-unit pairs collapse (叁佰零拾伍 becomes 叁佰零伍), the group gets
                        // its unit and is put in front of the lower groups.
                        unitPop = m_unit[0][mainindex];
                        quotientstr = quotientstr.replaceAll("^$", "零").replaceAll("(零零)+", "零") + unitPop + result;

                    }

                    // Moves a zero that precedes the current unit to after it, e.g. 零元 becomes 元零;
                    // the next step does the same for the previous group's unit.
                    result = quotientstr.replace("零" + m_unit[0][mainindex],
                            m_unit[0][mainindex] + "零");

                    if (mainindex > 0) {
                        result = result.replace("零" + m_unit[0][mainindex - 1],
                                m_unit[0][mainindex - 1] + "零");

                    }

                    num /= 10000;

                    mainindex++;

                }

            }
        }

        if (numberOfMoney != null && numberOfMoney.trim().length() != 0) {
            // 判断是否有小数点
            String[] str = numberOfMoney.split("\\.");
            // Fraction present: its first digit is 角 and its second is 分, and nonzero ones are
            // appended, with a 零 before a lone 分 when an integer part exists, e.g. 12.05 gives
            // 壹拾贰元零伍分.
            if (str.length > 1) {
                // 标记是否有小数点
                boolean isHasPoint = false;
                // 重上一个数开始
                pointIndex = 1;
                String resultDianHou = "";
                String tempstr = str[1];
                // change is min(2, fraction length), so digits past the second are ignored; 12.5
                // reads one digit and gives 壹拾贰元伍角.
                int change = pointIndex + 1 < tempstr.length() ? pointIndex + 1 : tempstr.length();
                for (int i = pointIndex - 1; i < change; i++) {
                    int s = Integer.parseInt(String.valueOf(tempstr.substring(i, i + 1)));
                    if (s != 0) {
                        isHasPoint = true;
                        if (resultDianHou.length() == 0 && i > 0 && result.length() > 0) {
                            resultDianHou += "零";
                        }
                        resultDianHou += m_num[s] + m_forDianHou[i];
                    }

                }

                // An all-zero fraction such as 12.00 ends with 整 like a whole amount.
                if (isHasPoint == true) {
                    result += resultDianHou;
                } else if (resultDianHou == null || resultDianHou.length() == 0) {
                    result += "整";
                }
            } else {
                result += "整";
            }
        }

        // Final cleanup merges doubled zeros and drops a zero before 整, e.g. 10000 builds 壹万元零,
        // gains 整, and ends as 壹万元整.
        result = result.replaceAll("(零零)+", "零");
        result = result.replace("零整", "整");
        return result;
    }

    /**
     * dp转px
     *
     * @param dp
     * @return
     */
    public static int dpToPx(float dp) {
        // Adds 0.5 before the int cast to round positive values to the nearest pixel, e.g. 10 dp
        // at density 2.625 gives 26.75, then 26.
        DisplayMetrics dm = AppContext.getInstance().getResources2()
                .getDisplayMetrics();
        return (int) (dp * dm.density + 0.5f);
    }

    public static String getAppName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getVersionName() {
        Context context = AppContext.getInstance().getApplication();
        // Stays "" when the package info lookup fails.
        String versionName = "";
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo;
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;

    }


    public static String formatNumber(String text) {
        // Empty becomes "0"; unparsable text is returned as is.
        if (EmptyUtils.isEmpty(text)) text = "0";
        double number;
        try {
            number = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return text;
        }
        // Whole values such as "5.0" go to the integer formatter, others such as "5.25" to the
        // decimal one; the original text, not the parsed number, is passed on.
        if (number != (long) number) return NumberFormatter.formatDecimal(text);
        else return NumberFormatter.formatInteger(text);
    }

    /**
     * Renders through Double, so "05.50" gives "5.5", "5.0" gives "5", and "0.0001" gives
     * "1.0E-4"; null becomes "", and that or other unparsable text comes back unchanged.
     */
    public static String formatNumberTrimmed(String text) {
        if (text == null) {
            text = "";
        }

        double number;
        try {
            number = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return text;
        }

        String result;
        if (number != (long) number) {
            result = String.valueOf(number);
        } else {
            result = String.valueOf((long) number);
        }
        return result;
    }

    public static String formatDouble(double value) {
        return formatNumberString(String.valueOf(value));
    }

    /**
     * 格式化数字String
     *
     * @param text
     * @return
     */
    public static String formatNumberString(String text) {
        // Unparsable text throws NumberFormatException here rather than being returned as in
        // formatNumber.
        if (EmptyUtils.isEmpty(text)) text = "0";
        if (Double.parseDouble(text) != (long) Double.parseDouble(text)) {
            return NumberFormatter.formatDecimalString(text);
        } else {
            return NumberFormatter.formatIntegerString(text);
        }
    }

    public static String formatBadgeCount(String text) {
        String badgeCountText = TextUtils.isEmpty(text) ? "0" : text;
        // Counts above 99 show as "99+", empty shows "0", and non-integer text throws
        // NumberFormatException.
        return Integer.parseInt(badgeCountText) > 99 ? "99+" : badgeCountText;
    }

    /**
     * 获取应用包名
     *
     * @param context
     * @return 返回应用包名
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
    
    public static Integer integerOrZero(Integer value) {
    	return EmptyUtils.isNull(value) ? 0 : value;
    }

    public static Long longOrZero(Long value) {
    	return EmptyUtils.isNull(value) ? 0 : value;
    }

    public static String emptyToZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public static String emptyToBlank(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 获取屏幕高度 px
     * @param activity
     * @return
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度 px
     * @param activity
     * @return
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
    
    public static String getDeviceModel() {
    	String deviceModel = android.os.Build.MODEL;
    	if (deviceModel == null) deviceModel = android.os.Build.BRAND;
    	return deviceModel;
    }
    public static String getTextTrimmed(TextView view) {
    	return EmptyUtils.isNull(view) ? "" : view.getText().toString().trim();
    }

    /**
     * Only whole numbers in long range can pass: "5" is true, while "0", "-3", "1.5" and
     * overflowing text are false.
     */
    public static boolean isPositiveNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            long valueInt = Long.parseLong(value);
            return valueInt > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
