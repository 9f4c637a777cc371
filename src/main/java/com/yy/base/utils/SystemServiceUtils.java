/*
 * Fetches the LocationManager from a Context; the cast yields null when the context returns no
 * such service.
 */
package com.yy.base.utils;

import android.content.Context;
import android.location.LocationManager;

public class SystemServiceUtils {

    public static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
