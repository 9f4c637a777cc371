/*
 * Maps risk codes to recharge tip texts and warnings. parseConfig reads each top-level JSON key as
 * a code and its value as a Tips object, and stores them in mTipsMap in key order. getText and
 * getWarning then look up an Int code by its decimal string.
 */
package com.yy.appbase.unifyconfig.config

import com.google.gson.Gson
import com.yy.appbase.unifyconfig.BssCode
import com.yy.base.logger.MLog
import com.yy.base.utils.DontProguardClass
import com.yy.base.utils.json.JsonParser

class RechargeRiskTipsConfig : AConfigData() {

    companion object {
        private const val TAG = "RechargeRiskTipsConfig"
    }

    /**
     * Created on the first parse that has at least one key. Later parses add or replace keys but
     * never remove old ones.
     */
    private var mTipsMap: MutableMap<String, Tips>? = null

    override fun getBssCode(): BssCode {
        return BssCode.RECHARGE_RISK_TIPS
    }

    override fun parseConfig(configs: String?) {
        try {
            val obj = JsonParser.obtainJSONObject(configs)
            val names = obj.names()
            // With org.json, an object with no keys has null names; the throw sends it to the
            // catch, where it is logged like any other bad input.
            if (names == null) throw NullPointerException()
            if (names.length() > 0) {
                if (mTipsMap == null) {
                    mTipsMap = LinkedHashMap()
                }
                for (i in 0 until names.length()) {
                    val code = names.optString(i)
                    val tips = obj.optString(code)
                    // Each value is read as a raw string and parsed again by Gson, so
                    // {"1001":{"text":"a","warning":"b"}} stores key "1001" with text "a".
                    mTipsMap!!.put(code, Gson().fromJson(tips, Tips::class.java))
                }
            }
        } catch (ignored: Throwable) {
            // Every Throwable ends up here, including a bad value partway through the loop; keys
            // stored before it stay in the map.
            MLog.info(TAG, "parseConfig error:$configs")
        }
    }

    fun getText(code: Int): String? {
        // Null until some parse has put at least one code into the map.
        if (mTipsMap == null) return null
        // getText(1001) looks up "1001", and a code with no entry returns null.
        val tips = mTipsMap!![code.toString()]
        return if (tips == null) null else tips.text
    }

    fun getWarning(code: Int): String? {
        if (mTipsMap == null) return null
        val tips = mTipsMap!![code.toString()]
        return if (tips == null) null else tips.warning
    }

    @DontProguardClass
    class Tips {
        /**
         * A tip whose JSON lacks text or warning keeps the empty string for it.
         */
        var text = ""
        var warning = ""
    }

}
