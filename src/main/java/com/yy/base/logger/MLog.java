/*
 * Thin static wrappers over android.util.Log at info, debug and error level. info and debug both
 * pass through format, and error logs either a plain message or a Throwable together with its
 * stack.
 */
package com.yy.base.logger;

import android.util.Log;

import com.yy.base.env.RuntimeContext;

/**
 * Writes through android.util.Log. A message given no args is written as it is, so that texts
 * holding '%' are not taken for a format.
 */
public class MLog {

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, Throwable e) {
        // String.valueOf gives the message line, and passing e as well logs its stack trace; a
        // null e is written as "null".
        Log.e(tag, String.valueOf(e), e);
    }

    /**
     * False, that is debug logging on, in a debuggable run.
     */
    public static boolean isLogLevelAboveDebug() {
        return !RuntimeContext.sIsDebuggable;
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        // When args are given, a format that doesn't match them makes String.format throw, for
        // example "%d" given a String.
        return String.format(format, args);
    }
}
