/*
 * Describes the device as a mutable set of JSON-mapped properties, where only osv must be supplied
 * and every other property has a default.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties are vars so they can be filled in after construction. os starts as "android", osv has
 * no default and is non-null, and every other property starts null.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfo (
    @field:Json(name = "os")
    var os: String? = "android",
    @field:Json(name = "osv")
    var osv: String,
    @field:Json(name = "oaid")
    var oaid: String? = null,
    @field:Json(name = "honorOaid")
    var honorOaid: String? = null,
    @field:Json(name = "carrier")
    var carrier: String? = null,
    @field:Json(name = "connectionType")
    var connectionType: String? = null,
    @field:Json(name = "screenWidth")
    var screenWidth: Int? = null,
    @field:Json(name = "screenHeight")
    var screenHeight: Int? = null,
    @field:Json(name = "ppi")
    var ppi: Int? = null,
    @field:Json(name = "lmt")
    var lmt: Int? = null,
    @field:Json(name = "honorLmt")
    var honorLmt: Int? = null,
    @field:Json(name = "orientation")
    var orientation: Int? = null,
    @field:Json(name = "deviceMode")
    var deviceMode: Int? = null,
    @field:Json(name = "magicUiVersion")
    var magicUiVersion: String? = null
)
