/*
 * The Gson target for the light list; lights stays null when the key is absent.
 */
package com.yy.appbase.unifyconfig.config

import com.google.gson.annotations.SerializedName

class MultiVideoLightConfigData {
    @SerializedName("lights")
    var lights: List<LightDr>? = null
}
