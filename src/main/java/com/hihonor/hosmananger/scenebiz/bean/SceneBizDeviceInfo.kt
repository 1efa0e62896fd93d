package com.hihonor.hosmananger.scenebiz.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 设备信息类
 */
@JsonClass(generateAdapter = true)
open class SceneBizDeviceInfo(
    /**
     * 操作系统：android
     */
    @Json(name = "os")
    open var os: String? = "android",

    /**
     * 操作系统版本号
     */
    @Json(name = "osv")
    open var osv: String? = null
) {

}
