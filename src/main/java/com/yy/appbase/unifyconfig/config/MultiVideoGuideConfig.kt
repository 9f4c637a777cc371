/*
 * Holds the multi-video room guide settings, parsed from JSON into data under
 * BssCode.MULTI_VIDEO_GUIDE; data stays null until a parse assigns it.
 */
package com.yy.appbase.unifyconfig.config

import com.google.gson.annotations.SerializedName
import com.yy.appbase.unifyconfig.BssCode
import com.yy.base.logger.MLog
import com.yy.base.utils.json.JsonParser

class MultiVideoGuideConfig : AConfigData() {

    var data: MultiVideoGuideData? = null

    override fun parseConfig(configs: String?) {
        // Null or blank input returns at once and leaves data as it was.
        if(configs.isNullOrBlank())return
        try {
            // If the parse throws, the assignment never happens, so data keeps its previous value
            // and only the error is logged.
            data = JsonParser.parseJsonObject<MultiVideoGuideData>(configs, MultiVideoGuideData::class.java)
            MLog.info("MultiVideoGuideConfig", "MultiVideoGuideConfig ${configs}")
        }catch (e: Exception){
            MLog.error("MultiVideoGuideConfig", "parseConfig error, ${e.message}")
        }

    }

    override fun getBssCode(): BssCode {
        return BssCode.MULTI_VIDEO_GUIDE
    }

    /**
     * A parsed instance holds the initial values 3, 2 and 5000 for any key that the parser leaves
     * unset.
     */
    class MultiVideoGuideData{
        //进视频房出现引导框好友数
        @SerializedName("friend_count")
        var friendCount: Int = 3

        //最多展示次数
        @SerializedName("show_count")
        var showCount: Int = 2

        //进房多久之后弹引导框
        @SerializedName("show_delay")
        var showDelay: Long = 5000
    }
}
