package com.hihonor.servicecore.reddot.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 红点请求信息实体类
 *
 * @param appPkgName     应用包名
 * @param privacySwitch  隐私开关
 */
@JsonAdapterMarker(generateAdapter = true)
data class RedDotRequest(
    @JsonField(name = "appPkgName")
    val appPkgName: String? = null,
    @JsonField(name = "privacySwitch")
    val privacySwitch: Int? = null
)
