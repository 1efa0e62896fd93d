package com.hihonor.servicecardcenter.base.web

/**
 * Every field defaults to null, so any subset of keys may be missing.
 */
data class DeviceInfo(
    val udid: String? = null,
    val rootStatus: String? = null,
    val proxyStatus: String? = null,
    val pkgName: String? = null,
    val deviceCategory: String? = null,
    val appVersion: String? = null,
    val certResult: String? = null,
    val wifiSSID: String? = null,
    val appVerifyResult: String? = null
)
