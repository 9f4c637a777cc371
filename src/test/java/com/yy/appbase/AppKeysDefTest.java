/*
 * Robolectric tests of AppKeysDef that swap the application context and the party-SDK flag in
 * RuntimeContext. They check how the package name, the app name, the ids and the launcher activity
 * follow those two values. tearDown resets both static fields so that one test cannot leak into
 * another.
 */
package com.yy.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.yy.base.env.RuntimeContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppKeysDefTest {

    @After
    public void tearDown() {
        RuntimeContext.sApplicationContext = null;
        RuntimeContext.sIsHagoPartySdk = false;
    }

    /**
     * Wraps the Robolectric application and overrides only getPackageName, so code reading the
     * package sees the given name while everything else behaves as the real context.
     */
    private static Context runningAs(String packageName) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void namesAndChecksFollowTheRunningPackage() {
        RuntimeContext.sApplicationContext = runningAs("com.yy.hiyo");
        assertEquals("com.yy.hiyo", AppKeysDef.getAppPackageName());
        assertTrue(AppKeysDef.isHago());
        assertFalse(AppKeysDef.isOla());
        assertEquals("hago", AppKeysDef.getAppName());
        // The package check comes before SDK mode.
        RuntimeContext.sIsHagoPartySdk = true;
        assertEquals("hago", AppKeysDef.getAppName());

        // The SDK flag is still true from above, so this second package yields its SDK-mode app
        // name; turning the flag off then gives its other name.
        RuntimeContext.sApplicationContext = runningAs("com.live.party");
        assertTrue(AppKeysDef.isOla());
        assertFalse(AppKeysDef.isHago());
        assertEquals("nt.xiaoshuo", AppKeysDef.getAppName());
        RuntimeContext.sIsHagoPartySdk = false;
        assertEquals("olaparty", AppKeysDef.getAppName());

        RuntimeContext.sApplicationContext = runningAs("mobi.mangatoon.novel");
        assertTrue(AppKeysDef.isNT());
    }

    @Test
    public void idsByModeAndDefaultsWithoutAPackage() {
        // No context is set here, so these are the defaults: getAppPackageName falls back to the
        // package that isOla accepts.
        assertEquals("HagoParty-android", AppKeysDef.getAppId());
        assertEquals("olaparty", AppKeysDef.getAbtestAppId());
        assertEquals("com.yy.hiyo.MainActivity", AppKeysDef.getLauncherActivity());
        assertEquals("com.live.party", AppKeysDef.getAppPackageName());
        assertTrue(AppKeysDef.isOla());

        // Turning SDK mode on switches the app id and makes the abtest id equal to it. It also
        // changes the launcher activity and moves the default package to the one isNT accepts.
        RuntimeContext.sIsHagoPartySdk = true;
        assertEquals("yym-hago-and", AppKeysDef.getAppId());
        assertEquals(AppKeysDef.getAppId(), AppKeysDef.getAbtestAppId());
        assertEquals(AppKeysDef.PARTY_SDK_SCHEMA_ACTIVITY, AppKeysDef.getLauncherActivity());
        assertEquals("mobi.mangatoon.novel", AppKeysDef.getAppPackageName());
        assertTrue(AppKeysDef.isNT());
    }
}
