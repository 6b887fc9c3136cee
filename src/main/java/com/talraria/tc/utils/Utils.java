package com.talraria.tc.utils;

import java.math.BigDecimal;

/**
 * Small text helpers for phone numbers and amounts.
 */
public class Utils {

    /**
     * True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isChinaMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Writes amounts of ten thousand and more in 万, e.g. 15000 -> "1.5万"; smaller ones as they
     * are.
     */
    public static String toNumberChinese(int number) {
        if (Math.abs(number) < 10000) {
            return String.valueOf(number);
        }
        return new BigDecimal(number).divide(new BigDecimal(10000)).stripTrailingZeros().toPlainString() + "万";
    }
}
