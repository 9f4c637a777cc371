/*
 * isEmpty defers to FP.empty; equalsIgnoreCase counts two nulls as equal, and null against text as
 * unequal.
 */
package com.yy.base.utils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return FP.empty(s);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
