/*
 * Holds nine device and app status values as nullable strings, each under the JSON key of the same
 * name. Every value defaults to null, so any key may be missing from a payload.
 * DeviceInfoJsonJsonAdapter reads and writes this class.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeviceInfoJson(
  @Json(name = "udid") public val udid: String? = null,
  @Json(name = "rootStatus") public val rootStatus: String? = null,
  @Json(name = "proxyStatus") public val proxyStatus: String? = null,
  @Json(name = "pkgName") public val pkgName: String? = null,
  @Json(name = "deviceCategory") public val deviceCategory: String? = null,
  @Json(name = "appVersion") public val appVersion: String? = null,
  @Json(name = "certResult") public val certResult: String? = null,
  @Json(name = "wifiSSID") public val wifiSSID: String? = null,
  @Json(name = "appVerifyResult") public val appVerifyResult: String? = null
)
