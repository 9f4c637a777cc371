/*
 * Checks that LocationTest probes location support once and caches the answer, and that coming to
 * the foreground drops the cache. It uses a context wrapper whose LOCATION_SERVICE lookup returns
 * null.
 */
package com.yy.appbase.permission.checker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.yy.base.env.RuntimeContext;
import com.yy.framework.core.Notification;
import com.yy.framework.core.NotificationCenter;
import com.yy.framework.core.NotificationDef;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTestTest {

    @After
    public void tearDown() {
        RuntimeContext.sApplicationContext = null;
    }

    @Test
    public void probesOnceAndAgainAfterComingToTheForeground() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        // Only the location service is hidden here; every other system service comes from the real
        // application.
        RuntimeContext.sApplicationContext = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return Context.LOCATION_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        LocationTest locationTest = new LocationTest(app);
        assertFalse(locationTest.test());

        // The answer is cached: a context that has the service is not probed yet.
        RuntimeContext.sApplicationContext = app;
        assertFalse(locationTest.test());

        // Drains the tasks pending on the main looper before the notifications are posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the foreground keeps the cached false, even for a new instance built afterwards,
        // so the cached answer is shared across instances.
        NotificationCenter.getGlobalInstance().post(new Notification(NotificationDef.N_FOREGROUND_CHANGE, false));
        assertFalse(new LocationTest(app).test());

        // Coming to the foreground clears the cache, so the original instance probes again and now
        // finds the service.
        NotificationCenter.getGlobalInstance().post(new Notification(NotificationDef.N_FOREGROUND_CHANGE, true));
        assertTrue(locationTest.test());
    }
}
