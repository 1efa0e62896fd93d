package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 红点请求信息实体类
 *
 * @param appPkgName     应用包名
 * @param privacySwitch  隐私开关
 */
@JsonClass(generateAdapter = true)
data class RedDotRequest(
    @Json(name = "appPkgName")
    val appPkgName: String? = null,
    @Json(name = "privacySwitch")
    val privacySwitch: Int? = null
)
