/*
 * Moshi-mapped bag of nine mutable, nullable string properties, each defaulting to null, so any of
 * them may be missing from JSON or set after construction.
 */
package com.hihonor.express.utils.taskreport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
        var udid:String? = null,
        var rootStatus:String? = null,
        var proxyStatus:String? = null,
        var pkgName:String? = null,
        var deviceCategory:String? = null,
        var appVersion:String? = null,
        var certResult:String? = null,
        var wifiSSID:String? = null,
        var appVerifyResut:String? = null
)
