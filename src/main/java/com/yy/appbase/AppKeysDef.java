/*
 * Resolves which app identity values to use at runtime. The package name is read from PackageUtils
 * on the application context, and isHago, isNT and isOla compare it with fixed package constants.
 * Most other getters pick between two constants according to RuntimeContext.isHagoPartySdk(), so
 * the package name and the SDK flag together decide which identifiers callers receive. No state is
 * cached: each call recomputes its answer from the context and the flag.
 */
package com.yy.appbase;

import android.text.TextUtils;

import com.yy.base.env.RuntimeContext;
import com.yy.base.utils.PackageUtils;

public class AppKeysDef {

    public static final String HAGO_PACKAGE              = "com.yy.hiyo";       // hago主包
    public static final String OLA_PACKAGE               = "com.live.party";    // ola主包
    private static final String APP_ID_OLAPARTY          = "HagoParty-android";
    public static final  String USER_AGENT_OLAPARTY      = "yym-olaparty-and";  // olaparty
    private static final String ABTEST_APP_ID            = "olaparty";
    public static final  String SOLID_APP_ID             = "yym-hago-and";
    public static final  String CRASH_SDK_APP_ID         = "HagoParty-android";
    private static final String FEEDBACK_APP_ID          = "yyhagoand";
    private static final int    CUSTOMER_SERVICE_APP_ID  = 304;
    /**
     * Public, static and not final, so other code can assign it; it starts at -1.
     */
    public static        int    MATCH_SUCEESS_SOUND_RES_ID = -1;
    private static final String APP_PACKAGE_NAME          = "com.live.party"; //当前 app package name
    private static final String HAGO_PARTY_APP_NAME       = "olaparty";
    private static final String HAGO_APP_NAME             = "hago";
    public static final  String CATAPPULT_CHANNEL         = "catappult";
    public static final  int    HAGO_REVENUE_APPID        = 1802;
    public static final  int    HAGO_AUTH_TYPE            = 3;
    public static final  String HUAWEI_CHANNEL            = "huawei"; // 华为渠道id
    public static final  String HAGO_PARTY_SDK_NAME       = "hagopartysdk";

    private static final String APP_NAME                    = "nt.xiaoshuo";
    public static final  String O_SDK_NAME                  = "hago";
    private static final String APP_ID_HAGO                 = "yym-hago-and";
    private static final String FEEDBACK_APP_ID_HAGO        = "yyhagoand";
    private static final int    CUSTOMER_SERVICE_APP_ID_HAGO= 304;
    private static final String MAIN_ACTIVITY               = "com.yy.hiyo.MainActivity";
    public static final  String PARTY_SDK_ACTIVITY          = "com.yy.hiyo.partysdk.PartySdkActivity";
    public static final  String PARTY_SDK_SCHEMA_ACTIVITY   = "com.duowan.hago.party.imp.activity.PartySdkPushSchemaActivity";
    private static final String SDK_APP_NAME                = APP_NAME;
    private static final String SDK_APP_PACKAGE_NAME        = "mobi.mangatoon.novel";
    public static final  String APP_NAME_NT_XIAOSHUO        = APP_NAME;
    private static final String OLA_PARTY_PACKAGE_NAME      = "com.live.party";

    /**
     * 是否是hago包
     */
    public static boolean isHago() {
        // getAppPackageName never returns null or empty, because it falls back to a constant when
        // the lookup yields nothing, so calling equals on its result cannot throw.
        return getAppPackageName().equals(HAGO_PACKAGE);
    }

    public static boolean isNT() {
        // SDK_APP_PACKAGE_NAME is also the fallback getAppPackageName returns in SDK mode when the
        // lookup fails, so isNT is true in that case.
        return getAppPackageName().equals(SDK_APP_PACKAGE_NAME);
    }
    /**
     * 是否是olaparty包
     */
    public static boolean isOla() {
        // OLA_PACKAGE has the same value as APP_PACKAGE_NAME, the non-SDK fallback, so isOla is
        // true when the lookup fails outside SDK mode.
        return getAppPackageName().equals(OLA_PACKAGE);
    }

    /**
     * 获取应用名称.
     */
    public static String getAppName() {
        // The package check comes before the SDK flag: a process whose package is HAGO_PACKAGE
        // gets HAGO_APP_NAME even when isHagoPartySdk is true. Otherwise SDK mode gives
        // SDK_APP_NAME, which equals APP_NAME, and every other case gives HAGO_PARTY_APP_NAME.
        if(isHago()){
            return HAGO_APP_NAME;
        }else if(RuntimeContext.isHagoPartySdk() ) {
            return SDK_APP_NAME;
        }
        return HAGO_PARTY_APP_NAME;
    }

    /**
     * 获取 appid
     *
     * @return appid
     */
    public static String getAppId() {
        // Only the SDK flag decides here, not the package name: SDK mode gets APP_ID_HAGO, and
        // every other case gets APP_ID_OLAPARTY.
        if (RuntimeContext.isHagoPartySdk()) {
            return APP_ID_HAGO;
        }
        return APP_ID_OLAPARTY;
    }


    public static String getFeedbackAppId() {
        if (RuntimeContext.isHagoPartySdk()) {
            return FEEDBACK_APP_ID;
        }
        return FEEDBACK_APP_ID;
    }

    public static int getHelpCenterAppId() {
        if (RuntimeContext.isHagoPartySdk()) {
            return CUSTOMER_SERVICE_APP_ID;
        }
        return CUSTOMER_SERVICE_APP_ID;
    }
    /**
     * 获取当前包名
     */
    public static String getAppPackageName() {
        // TextUtils.isEmpty treats both null and "" as empty, so either result falls through to
        // the constant defaults below.
        String packName = PackageUtils.getApplicationId(RuntimeContext.sApplicationContext);
        if (!TextUtils.isEmpty(packName)) {
            return packName;
        }
        // 取不到包名时按是否为SDK返回默认包名
        if (RuntimeContext.isHagoPartySdk()) {
            return SDK_APP_PACKAGE_NAME;
        }
        return APP_PACKAGE_NAME;
    }

    /**
     * Returns a fully qualified activity class name as a string. SDK mode starts at the push
     * schema activity, and every other case starts at MAIN_ACTIVITY.
     */
    public static String getLauncherActivity() {
        if (RuntimeContext.isHagoPartySdk()) {
            return PARTY_SDK_SCHEMA_ACTIVITY;
        }
        return MAIN_ACTIVITY;
    }

    public static String getPartySdkActivity(){
        return PARTY_SDK_ACTIVITY;
    }

    /**
     * 返回AbTest使用的APPID
     */
    public static String getAbtestAppId() {
        // In SDK mode this returns the same id as getAppId. Outside SDK mode, ABTEST_APP_ID
        // differs from the APP_ID_OLAPARTY that getAppId returns.
        if (RuntimeContext.isHagoPartySdk()) {
            return APP_ID_HAGO;
        }
        return ABTEST_APP_ID;
    }

    /**
     * 是否是 nt SDK
     */
    @Deprecated
    public static boolean isNtSDK() {
        // Only delegates to the flag, so calling RuntimeContext.isHagoPartySdk() directly gives
        // the same answer.
        return RuntimeContext.isHagoPartySdk();
    }
}
