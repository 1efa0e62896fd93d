package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 设备信息数据类
 *
 * 封装了与设备相关的各种信息，如OAID、Android/微信版本等。
 * 在推荐金刚区请求中携带设备和应用环境信息。
 *
 * @property oaid OAID
 * @property honorOaid 荣耀OAID
 * @property androidVersion Android 系统版本
 * @property wxApiVersion 微信 ApiVersion
 * @property wxOpenSdkVersion 微信 OpenSdkVersion
 * @property deviceMode 设备类型标识
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @field:Json(name = "oaid") val oaid: String? = null,
    @field:Json(name = "honorOaid") val honorOaid: String? = null,
    @Json(name = "androidVersion") val androidVersion: String? = null,
    @Json(name = "wxApiVersion") val wxApiVersion: String? = null,
    @Json(name = "wxOpenSdkVersion") val wxOpenSdkVersion: String? = null,
    @Json(name = "deviceMode") val deviceMode: Int? = null
)
