/*
 * A base for window controllers. It keeps the Environment and the Environment's Context, and
 * answers getCurrentWindow from the Environment, so subclasses always see the window that was
 * shown last.
 */
package com.yy.appbase.core;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.yy.framework.core.Environment;

/**
 * The base of the app's window controllers.
 */
public class DefaultWindowController {

    protected Context mContext;
    private final Environment mEnvironment;

    public DefaultWindowController(Environment environment) {
        mEnvironment = environment;
        // The Context is read once here, and getContext returns the Activity that the Environment
        // wraps.
        mContext = environment.getContext();
    }

    /**
     * Where a caller delivers a message; the base acts on none.
     */
    public void handleMessage(Message msg) {
    }

    public View getCurrentWindow() {
        return mEnvironment.getCurrentWindow();
    }
}
