package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 设备信息数据类，用于存储设备相关标识信息。
 *
 * @property oaid 开放匿名设备标识符（Open Anonymous Device Identifier），用于设备识别。
 * @property honorOaid 厂商提供的开放匿名设备标识符。
 * @property deviceMode 设备模式，用于标识设备的工作模式。
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @field:Json(name = "oaid")
    val oaid: String? = null,
    @field:Json(name = "honorOaid")
    val honorOaid: String? = null,
    @field:Json(name = "deviceMode")
    val deviceMode: Int? = null,
)
