/*
 * Decimal arithmetic on numeric strings through BigDecimal. Most methods map null or empty text to
 * "0" via TextUtils.isEmpty, and malformed text throws NumberFormatException from the BigDecimal
 * constructor. The methods that take a scale reject a negative one with IllegalArgumentException
 * and round half up.
 */
package com.zennevel.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 高精度数字处理 , 避免精度丢失
 */
public class BigDecimalUtils {

    /**
     * 加法运算
     */
    public static String add2(String numberText1,String numberText2,int scale){
        // Scale 0 is accepted; only negative scales throw.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        String numText1 = TextUtils.isEmpty(numberText1) ? "0" : numberText1 ;
        String numText2 = TextUtils.isEmpty(numberText2) ? "0" : numberText2 ;

        BigDecimal number1 = new BigDecimal(numText1);
        BigDecimal number2 = new BigDecimal(numText2);

        // Rounds the exact sum half up, e.g. ("1.005", "0", 2) gives "1.01"; toString can give
        // exponent form, e.g. zero at scale 7 prints "0E-7".
        return number1.add(number2).setScale(scale , BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 判断number1 是否大于或者等于 number2
     */
    public static boolean isGreaterOrEqual(String numberText1,String numberText2){
        String numText1 = TextUtils.isEmpty(numberText1) ? "0" : numberText1 ;
        String numText2 = TextUtils.isEmpty(numberText2) ? "0" : numberText2 ;

        BigDecimal number1 = new BigDecimal(numText1);
        BigDecimal number2 = new BigDecimal(numText2);

        // compareTo ignores scale, so "2.0" and "2" count as equal here.
        if(number1.compareTo(number2) >=0 ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 判断number1 是否 > 0
     */
    public static boolean isPositive(String numberText1) {
        // Compares against zero, so empty text gives false.
        return isGreaterThan(numberText1, "0");
    }

    /**
     * 判断number1 是否大于 number2
     */
    public static boolean isGreaterThan(String numberText1,String numberText2){
        String numText1 = TextUtils.isEmpty(numberText1) ? "0" : numberText1 ;
        String numText2 = TextUtils.isEmpty(numberText2) ? "0" : numberText2 ;

        BigDecimal number1 = new BigDecimal(numText1);
        BigDecimal number2 = new BigDecimal(numText2);

        if(number1.compareTo(number2) > 0 ){
            return true;
        }else{
            return false;
        }
    }
    
    public static double multiply2(String numberText1,String numberText2){
        String numText1 = TextUtils.isEmpty(numberText1) ? "0" : numberText1 ;
        String numText2 = TextUtils.isEmpty(numberText2) ? "0" : numberText2 ;

        BigDecimal number1 = new BigDecimal(numText1);
        BigDecimal number2 = new BigDecimal(numText2);

        // The exact product is narrowed to double at the end, so the returned value carries binary
        // rounding.
        return number1.multiply(number2).doubleValue();
    }

    /**
     * 乘法，保留scale位小数
     *
     * @return
     */
    public static String multiplyScaled(String numberText1,String numberText2, int scale) {

        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        String numText1 = EmptyUtils.isEmpty(numberText1) ? "0" : numberText1;
        String numText2 = EmptyUtils.isEmpty(numberText2) ? "0" : numberText2;

        BigDecimal num1 = new BigDecimal(numText1);
        BigDecimal num2 = new BigDecimal(numText2);



        BigDecimal result = null;

        result = num1.multiply(num2).setScale(scale, BigDecimal.ROUND_HALF_UP);

        // Strips trailing zeros and avoids exponent form, e.g. ("2.50", "4", 2) gives "10" rather
        // than "10.00" or "1E+1".
        return result.stripTrailingZeros().toPlainString();
    }

    /**
     * 数据保留scale位小数
     *
     * @return
     */
    public static String scale(String value, int scale) {

        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        String val = TextUtils.isEmpty(value) ? "0" : value;
        BigDecimal num2 = new BigDecimal(val);
        
        // Trailing zeros are kept here, e.g. ("3", 2) gives "3.00".
        return num2.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();

    }
    

    /**
     * 减法运算
     */
    public static String subtract2(String numberText1,String numberText2,int scale){
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        String numText1 = TextUtils.isEmpty(numberText1) ? "0" : numberText1 ;
        String numText2 = TextUtils.isEmpty(numberText2) ? "0" : numberText2 ;

        BigDecimal number1 = new BigDecimal(numText1);
        BigDecimal number2 = new BigDecimal(numText2);

        // Same rounding as add2, e.g. ("1", "0.335", 2) gives "0.67".
        return number1.subtract(number2).setScale(scale , BigDecimal.ROUND_HALF_UP).toString();
    }
}
