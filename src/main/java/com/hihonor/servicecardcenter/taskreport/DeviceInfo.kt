/*
 * Holds device and app details as nullable strings that all default to null, with Moshi generating
 * the JSON adapter that reads and writes them.
 */
package com.hihonor.servicecardcenter.taskreport

import com.squareup.moshi.JsonClass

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
    var appVerifyResut: String? = null

)
