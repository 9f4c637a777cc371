/*
 * Detects whether location permission is present by registering a GPS update listener and removing
 * it at once; if either call throws, the permission counts as missing. Every LocationTest instance
 * shares one static LocationTestInner. That object caches the result until a foreground-change
 * notification carrying true clears the cache, and the next test() then probes again.
 */
package com.yy.appbase.permission.checker;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.RequiresPermission;

import com.yy.base.env.RuntimeContext;
import com.yy.base.logger.MLog;
import com.yy.base.taskexecutor.YYTaskExecutor;
import com.yy.base.utils.SystemServiceUtils;
import com.yy.framework.core.INotify;
import com.yy.framework.core.Notification;
import com.yy.framework.core.NotificationCenter;
import com.yy.framework.core.NotificationDef;

/**
 * 通过请求GPS定位更新来判断是否存在或者打开定位权限.
 */
public class LocationTest implements PermissionTest {

    /**
     * Created once at class load and shared by all instances, so the cached result is global
     * rather than per object.
     */
    private static LocationTestInner sLocationTestInner = new LocationTestInner();

    public LocationTest(Context context) {
    }

    @Override
    public boolean test() throws Throwable {
        return sLocationTestInner.test();
    }

    /**
     * 缓存测试结果，回到前台时重新测试
     */
    private static class LocationTestInner implements PermissionTest, INotify {

        private volatile boolean mHasLocationPer = true;
        private volatile boolean mHasTest = false;

        LocationTestInner() {
            // Registration is posted to the main thread, so the constructor can run on any thread.
            // A foreground notification sent before the posted task runs is not received.
            YYTaskExecutor.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    NotificationCenter.getGlobalInstance().register(NotificationDef.N_FOREGROUND_CHANGE, LocationTestInner.this);
                }
            });
        }

        @RequiresPermission(anyOf = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
        @Override
        public synchronized boolean test() throws Throwable {
            // Because the method is synchronized and checks this flag, only one probe runs per
            // cache cycle, and later callers get the stored answer.
            if(mHasTest) {
                return mHasLocationPer;
            }
            LocationManager locationManager = null;
            try {
                // Reset to true before probing, so a false left from an earlier cycle does not
                // persist when this probe succeeds.
                mHasLocationPer = true;
                locationManager = SystemServiceUtils.getLocationManager(RuntimeContext.sApplicationContext);
                // The arguments are 10 000 ms (10 s) as the minimum interval and 10 000 metres as
                // the minimum distance. Updates are removed on the next line, so only whether this
                // call throws matters.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10 * 1000, 10 * 1000f,mLocationListener);
                locationManager.removeUpdates(mLocationListener);
                MLog.info("LocationTest", "location true");
            } catch (Throwable e) {
                // Any Throwable from the lookup, the request or the removal counts as no
                // permission. The stack trace is logged only in debuggable builds.
                mHasLocationPer = false;
                if (locationManager != null) {
                    locationManager.removeUpdates(mLocationListener);
                }

                if (RuntimeContext.sIsDebuggable) {
                    MLog.error("LocationTest", e);
                }
            }
            // Set on both the success path and the failure path, so a failed probe is cached too,
            // until the app returns to the foreground.
            mHasTest = true;
            return mHasLocationPer;
        }

        @Override
        public void notify(Notification notification) {
            if(notification == null || notification.id != NotificationDef.N_FOREGROUND_CHANGE) {
                return;
            }
            // Only a Boolean true clears the cache. A false or non-Boolean extObj keeps the
            // previous result.
            if(notification.extObj instanceof Boolean && (boolean)notification.extObj) {
                mHasTest = false;
            }
        }


        /**
         * The callbacks are empty on purpose. The same instance is passed to both
         * requestLocationUpdates and removeUpdates so that the removal matches the registration.
         */
        private volatile LocationListener mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };
    }
}
