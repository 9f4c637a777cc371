/*
 * Notification ids; the Boolean for N_FOREGROUND_CHANGE travels in Notification.extObj.
 */
package com.yy.framework.core;

public class NotificationDef {

    /**
     * Posted by the app with Boolean true when it comes to the foreground, false when it leaves.
     */
    public static final int N_FOREGROUND_CHANGE = 1;
}
