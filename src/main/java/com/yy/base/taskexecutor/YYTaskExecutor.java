/*
 * Posts a task to the main thread's queue, creating a new Handler on each call.
 */
package com.yy.base.taskexecutor;

import android.os.Handler;
import android.os.Looper;

public class YYTaskExecutor {

    public static void postToMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
