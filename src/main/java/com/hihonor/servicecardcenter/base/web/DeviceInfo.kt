package com.hihonor.servicecardcenter.base.web

import com.squareup.moshi.JsonClass

/**
 * 设备校验响应信息
 *
 * @property udid
 * @property rootStatus 校验时手机是否已Root
 * @property proxyStatus 是否使用代理
 * Every field defaults to null, so any subset of keys may be missing.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
    var udid: String? = null,
    var rootStatus: String? = null,
    var proxyStatus: String? = null,
    var pkgName: String? = null,
    var deviceCategory: String? = null,
    var appVersion: String? = null,
    var certResult: String? = null,
    var wifiSSID: String? = null,
    var appVerifyResut: String? = null,
)
