/*
 * Coordinate holder mapped to the JSON keys lon, lat and coodSystem; only coodSystem may be absent
 * or null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoInfo(
  @Json(name = "lon")
  var lon: String,
  @Json(name = "lat")
  var lat: String,
  @Json(name = "coodSystem")
  var coodSystem: String? = null
)
