/*
 * A plain mutable holder for one light's fields; the strings default to empty and priority to 0.
 */
package com.yy.appbase.unifyconfig.config

/**
 * A light's dynamic resource as the config gives it; MultiVideoLightConfig.parseToDr makes a
 * DResource of it.
 */
class LightDr {
    var dir: String = ""
    var name: String = ""
    var md5: String = ""
    var resUrl: String = ""
    var model: String = ""
    var priority: Int = 0
}
