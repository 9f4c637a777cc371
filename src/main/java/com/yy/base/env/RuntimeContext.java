/*
 * Plain statics with no locking. sIsDebuggable is read by MLog.isLogLevelAboveDebug and
 * SystemUtils.isShowEnvSetting, and the tests reset these fields after each run because they are
 * process-wide.
 */
package com.yy.base.env;

import android.content.Context;

/**
 * Process-wide values that the embedding app sets at start-up.
 */
public class RuntimeContext {

    public static Context sApplicationContext;

    public static boolean sIsDebuggable;

    /**
     * Set by the embedding app when it runs this library as the party SDK.
     */
    public static boolean sIsHagoPartySdk = false;

    public static boolean isHagoPartySdk() {
        return sIsHagoPartySdk;
    }
}
