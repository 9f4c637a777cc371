/*
 * One flag read straight from RuntimeContext with no caching, so a change takes effect on the next
 * call.
 */
package com.yy.base.utils;

import com.yy.base.env.RuntimeContext;

public class SystemUtils {

    /**
     * The environment settings show only in a debuggable run.
     */
    public static boolean isShowEnvSetting() {
        return RuntimeContext.sIsDebuggable;
    }
}
