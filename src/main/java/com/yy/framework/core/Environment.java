/*
 * Wraps one Activity: getContext returns it, and showWindow sets a view as its content and
 * remembers that view. getCurrentWindow returns that view until the next showWindow.
 */
package com.yy.framework.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The Activity that the app runs in, and the window it shows.
 */
public class Environment {

    private final Activity mActivity;
    private View mCurrentWindow;

    public Environment(Activity activity) {
        mActivity = activity;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * Makes the window the Activity's content.
     */
    public void showWindow(View window) {
        mActivity.setContentView(window);
        // Only showWindow updates this field, so content set on the Activity directly is not
        // tracked.
        mCurrentWindow = window;
    }

    /**
     * Null before a window is shown.
     */
    public View getCurrentWindow() {
        return mCurrentWindow;
    }
}
