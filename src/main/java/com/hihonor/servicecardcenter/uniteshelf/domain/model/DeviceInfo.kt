/*
 * Holds optional device details, all nullable and defaulting to null, which Moshi reads and writes
 * through the generated adapter; each property maps to a JSON key identical to its name.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    /** 手机OAID */
    @param:Json(name = "oaid")
    val oaid: String? = null,
    @param:Json(name = "honorOaid")
    val honorOaid: String? = null,
    /** 安卓版本信息 */
    @param:Json(name = "androidVersion")
    val androidVersion: String? = null,
    /** 微信API Version */
    @param:Json(name = "wxApiVersion")
    val wxApiVersion: String? = null,
    /** 微信sdk Version */
    @param:Json(name = "wxOpenSdkVersion")
    val wxOpenSdkVersion: String? = null,
    /** 设备模式 */
    @param:Json(name = "deviceMode")
    val deviceMode: Int? = null,
)
