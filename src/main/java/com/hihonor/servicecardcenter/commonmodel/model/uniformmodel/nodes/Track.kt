/*
 * Describes one tracking entry: an event type, a numeric protocol and a URL with its type, each
 * nullable.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Track(
  @Json(name = "eventType") val eventType : String?,
  @Json(name = "protocol") val protocol : Double?,
  @Json(name = "trackUrl") val trackUrl : String?,
  @Json(name = "trackType") val trackType : String?
)
