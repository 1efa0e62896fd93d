package com.hihonor.servicecardcenter.eventreport.data.network.model

import com.squareup.moshi.JsonClass

/**
 * 设备信息请求体
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoRequest(
    val wxApiVersion:String? = null, //微信API版本号
    val wxOpenSdkVersion: String? = null, // 微信OpenSDK版本号
    val androidVersion: String? = null, // Android系统版本
    val oaid: String? = null, // OAID
    val honorOaid: String? = null, // 荣耀OAID
    val deviceMode:Int? = null // 设备型号
)
