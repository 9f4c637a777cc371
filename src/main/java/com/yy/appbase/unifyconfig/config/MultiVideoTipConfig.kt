/*
 * Parses the multi-video dialog-control config (BssCode.MULTI_VIDEO_DIALOG_CONTROL) into data.
 * Null or blank input is skipped, and a parse that throws is only logged; in both cases data keeps
 * its previous value.
 */
package com.yy.appbase.unifyconfig.config

import com.yy.appbase.unifyconfig.BssCode
import com.yy.base.logger.MLog
import com.yy.base.utils.json.JsonParser

class MultiVideoTipConfig : AConfigData() {

    companion object {
        private const val TAG = "MultiVideoTipConfig"
    }

    var data: MultiVideoTipConfigData? = null

    override fun parseConfig(configs: String?) {
        if(configs.isNullOrBlank())return
        try {
            data = JsonParser.parseJsonObject<MultiVideoTipConfigData>(configs, MultiVideoTipConfigData::class.java)
            MLog.info(TAG, "MultiVideoTipConfig ${configs}")
        }catch (e: Exception){
            MLog.error(TAG, "parseConfig error, ${e.message}")
        }

    }

    override fun getBssCode(): BssCode {
        return BssCode.MULTI_VIDEO_DIALOG_CONTROL
    }
}
