package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import unnamed.ji3
import unnamed.li3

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
@li3(generateAdapter = true)
data class DeviceInfo(
    @field:ji3(name = "oaid") val oaid: String? = null,
    @field:ji3(name = "honorOaid") val honorOaid: String? = null,
    @ji3(name = "androidVersion") val androidVersion: String? = null,
    @ji3(name = "wxApiVersion") val wxApiVersion: String? = null,
    @ji3(name = "wxOpenSdkVersion") val wxOpenSdkVersion: String? = null,
    @ji3(name = "deviceMode") val deviceMode: Int? = null
)
