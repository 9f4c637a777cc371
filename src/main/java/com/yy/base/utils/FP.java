/*
 * empty is true for null or a zero-length string; spaces count as content.
 */
package com.yy.base.utils;

public class FP {

    public static boolean empty(String s) {
        return s == null || s.length() == 0;
    }
}
