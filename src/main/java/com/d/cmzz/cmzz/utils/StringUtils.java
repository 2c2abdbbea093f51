/*
 * Small string helpers: a null-or-empty check and the fixed network failure message.
 */
package com.d.cmzz.cmzz.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String getErrorText() {
        return "网络请求失败，请稍后重试";
    }
}
