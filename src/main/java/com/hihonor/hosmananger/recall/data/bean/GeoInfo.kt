package com.hihonor.hosmananger.recall.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * lon and lat are required; coodSystem may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class GeoInfo(
  @Json(name = "lon")
  var lon: String,
  @Json(name = "lat")
  var lat: String,
  @Json(name = "coodSystem")
  var coodSystem: String? = null
)
