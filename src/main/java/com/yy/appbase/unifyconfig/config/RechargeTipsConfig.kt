/*
 * Decides whether recharge rate tips are shown for a country. parseConfig stores the entryCountry
 * list, and isContain returns true only when the given code equals an entry, ignoring case.
 */
package com.yy.appbase.unifyconfig.config

import com.google.gson.annotations.SerializedName
import com.yy.appbase.unifyconfig.BssCode
import com.yy.base.logger.MLog
import com.yy.base.utils.FP
import com.yy.base.utils.StringUtils
import com.yy.base.utils.json.JsonParser

/**
 * 充值（费率）Tips配置项
 */
class RechargeTipsConfig : AConfigData() {

    private var entryConfig: EntryConfig? = null

    override fun parseConfig(configs: String?) {
        // There is no blank guard or try/catch, so a parser exception reaches the caller and the
        // parser's result on null input becomes entryConfig.
        entryConfig = JsonParser.parseJsonObject(configs, EntryConfig::class.java)
    }

    override fun getBssCode(): BssCode {
        return BssCode.RECHARGE_TIPS_SWITCH
    }

    override fun parseDefault(): Boolean {
        return true
    }

    @Synchronized
    fun isContain(countryCode: String): Boolean {
        MLog.info("RechargeTipsConfig", "isClose countryCode: %s", countryCode)
        // An empty code returns false without reading the list.
        if (FP.empty(countryCode))
            return false
        // A null config or null list gives false. The return inside the inline forEach exits
        // isContain on the first match, so "br" matches "BR".
        entryConfig?.entryCountry?.let {
            it.forEach { code ->
                if (StringUtils.equalsIgnoreCase(countryCode, code))
                    return true
            }
        }
        return false
    }

    class EntryConfig {

        /**
         * 展示充值（费率）Tips的国家
         */
        @SerializedName("entryCountry")
        var entryCountry: List<String>? = null
    }

}
