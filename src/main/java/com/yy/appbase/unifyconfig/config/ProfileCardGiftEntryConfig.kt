/*
 * Decides whether the profile-card gift entry is closed for a country. parseConfig stores the
 * entryCountry list from JSON, and isClose returns true only when the given code matches one of
 * those entries, ignoring case.
 */
package com.yy.appbase.unifyconfig.config

import com.google.gson.annotations.SerializedName
import com.yy.appbase.unifyconfig.BssCode
import com.yy.base.logger.MLog
import com.yy.base.utils.FP
import com.yy.base.utils.StringUtils
import com.yy.base.utils.json.JsonParser

class ProfileCardGiftEntryConfig : AConfigData() {

    private var entryConfig: EntryConfig? = null

    override fun parseConfig(configs: String?) {
        // There is no blank check or try/catch here, so the parser's own handling of null or bad
        // input sets entryConfig, and any exception reaches the caller.
        entryConfig = JsonParser.parseJsonObject<EntryConfig>(configs, EntryConfig::class.java)
    }

    override fun getBssCode(): BssCode {
        return BssCode.PROFILE_CARD_GIFT_ENTRY_SWITCH
    }

    override fun parseDefault(): Boolean {
        return true
    }

    @Synchronized
    fun isClose(countryCode: String): Boolean {
        MLog.info("ProfileCardGiftEntryConfig", "isClose countryCode: %s", countryCode)
        // An empty code returns false before the list is read.
        if (FP.empty(countryCode))
            return false
        // A null config or null list also gives false. The return inside the inline forEach leaves
        // isClose itself, so "us" returns true as soon as it meets "US".
        entryConfig?.entryCountry?.let {
            it.forEach { code ->
                if (StringUtils.equalsIgnoreCase(countryCode, code))
                    return true
            }
        }
        return false
    }

    class EntryConfig {

        @SerializedName("entryCountry")
        var entryCountry: List<String>? = null
    }
}
