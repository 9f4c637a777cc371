/*
 * The Gson target for a tip; showCount stays 1 unless show_count is given.
 */
package com.yy.appbase.unifyconfig.config

import com.google.gson.annotations.SerializedName

class MultiVideoTipConfigData {
    //提示文案
    @SerializedName("content")
    var content: String = ""

    //最多展示次数
    @SerializedName("show_count")
    var showCount: Int = 1
}
