/*
 * Parses the multi-video channel light config into MultiVideoLightConfigData under
 * BssCode.MULTIVIDEO_CHANNEL_LIGHT, and its companion turns a LightDr entry into a DResource.
 */
package com.yy.appbase.unifyconfig.config

import com.yy.appbase.unifyconfig.BssCode
import com.yy.base.logger.MLog
import com.yy.base.utils.SystemUtils
import com.yy.base.utils.json.JsonParser
import com.yy.hiyo.dyres.inner.DResource

class MultiVideoLightConfig : AConfigData() {

    companion object {
        private const val TAG = "MultiVideoLightConfig"

        /**
         * Passes dir, name, md5, resUrl, model and priority to the DResource constructor by
         * position, so changing the order on either side would put values into the wrong fields.
         */
        fun parseToDr(dr: LightDr): DResource {
            return DResource(dr.dir, dr.name, dr.md5, dr.resUrl, dr.model, dr.priority)
        }
    }

    var data: MultiVideoLightConfigData? = null

    override fun parseConfig(configs: String?) {
        // Null or blank input skips parsing, and data keeps whatever it held before.
        if(configs.isNullOrBlank())return
        try {
            data = JsonParser.parseJsonObject<MultiVideoLightConfigData>(configs, MultiVideoLightConfigData::class.java)
            // The full JSON is logged only when the env-settings check is true; otherwise only its
            // length is logged, so a 1200-character config logs as 1200.
            if (SystemUtils.isShowEnvSetting())
                MLog.info(TAG, "MultiVideoLightConfig ${configs}")
            else
                MLog.info(TAG, "MultiVideoLightConfig:%d", configs.length)
        }catch (e: Exception){
            MLog.error(TAG, "parseConfig error, ${e.message}")
        }

    }

    override fun getBssCode(): BssCode {
        return BssCode.MULTIVIDEO_CHANNEL_LIGHT
    }
}
