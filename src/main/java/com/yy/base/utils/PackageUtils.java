/*
 * A null-guarded static lookup of the running package name, read straight from
 * Context.getPackageName.
 */
package com.yy.base.utils;

import android.content.Context;

public class PackageUtils {

    /**
     * The package name of the context, or null without a context.
     */
    public static String getApplicationId(Context context) {
        if (context == null) {
            return null;
        }
        return context.getPackageName();
    }
}
