/*
 * Like RequestCommonResourceEntity, but with typed DeviceInfo and ParamEntity values and an added
 * locationInfo. Both locationInfo and extraInfo default to null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestResourceEntity(
  @Json(name = "accessInfo")
  var accessInfo: AccessInfo?,
  @Json(name = "deviceInfo")
  var deviceInfo: DeviceInfo?,
  @Json(name = "locationInfo")
  var locationInfo: LocInfo? = null,
  @Json(name = "paramInfo")
  var paramInfo: ParamEntity?,
  @Json(name = "extraInfo")
  var extraInfo: String? = null
)
