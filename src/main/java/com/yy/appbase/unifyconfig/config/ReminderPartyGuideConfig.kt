/*
 * Holds the party reminder settings parsed from JSON under BssCode.REMINDER_GUIDE into data. Null
 * or blank input returns early, and a parse that throws is only logged; both leave data unchanged,
 * and data is null until a parse assigns it.
 */
package com.yy.appbase.unifyconfig.config

import com.google.gson.annotations.SerializedName
import com.yy.appbase.unifyconfig.BssCode
import com.yy.base.logger.MLog
import com.yy.base.utils.json.JsonParser

class ReminderPartyGuideConfig : AConfigData() {

    var data: ReminderPartyGuideData? = null

    override fun parseConfig(configs: String?) {
        if(configs.isNullOrBlank())return
        try {
            data = JsonParser.parseJsonObject<ReminderPartyGuideData>(configs, ReminderPartyGuideData::class.java)
            // Logs the whole JSON string, whatever its size.
            MLog.info("ReminderPartyGuideConfig", "ReminderPartyGuideConfig ${configs}")
        }catch (e: Exception){
            MLog.error("ReminderPartyGuideConfig", "parseConfig error, ${e.message}")
        }

    }

    override fun getBssCode(): BssCode {
        return BssCode.REMINDER_GUIDE
    }

    /**
     * For any key that the parser leaves unset, the values are: 0 fans, 1 day without a party, 1
     * reminder per day, 3 in total, and reminders on.
     */
    class ReminderPartyGuideData{
        //提醒触发粉丝数
        @SerializedName("fans_count")
        var fansCount:Int = 0

        //多少天未参与派对
        @SerializedName("not_party_day")
        var notPartyDay:Long = 1

        //每天最多提醒次数
        @SerializedName("day_reminder_count")
        var dayReminderCount:Int = 1

        //总共最多提醒次数
        @SerializedName("reminder_total")
        var reminderTotal:Int = 3

        //是否提醒
        @SerializedName("is_reminder")
        var isReminder:Boolean = true

    }
}
