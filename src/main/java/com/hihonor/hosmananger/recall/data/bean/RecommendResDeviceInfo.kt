/*
 * Open, mutable Moshi model of device details: operating system, its version, two oaid strings,
 * two lmt flags and a device type. A no-argument construction yields os "android" with every other
 * field null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Being open, the class can be subclassed, and every property is a var, so callers may fill the
 * fields after construction.
 */
@JsonClass(generateAdapter = true)
open class RecommendResDeviceInfo(
    /** 操作系统, 默认为android */
    @field:Json(name = "os")
    var os: String? = "android",
    /** 安卓操作系统版本信息 */
    @field:Json(name = "osv")
    var osv: String? = null,
    /** oaid信息 */
    @field:Json(name = "oaid")
    var oaid: String? = null,
    /** honorOaid信息 */
    @field:Json(name = "honorOaid")
    var honorOaid: String? = null,
    /** lmt信息 */
    @field:Json(name = "lmt")
    var lmt: Int? = null,
    /** honorLmt信息 */
    @field:Json(name = "honorLmt")
    var honorLmt: Int? = null,
    /** 设备类型 */
    @field:Json(name = "deviceMode")
    var deviceMode: Int? = null,
)
