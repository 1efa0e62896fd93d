/*
 * Request model with four optional strings. Each property maps to the JSON key of the same name
 * and may be null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ExpressTickRequest(
  @Json(name = "trackingNo")
  public val trackingNo: String?,
  @Json(name = "vendor")
  public val vendor: String?,
  @Json(name = "cpCode")
  public val cpCode: String?,
  @Json(name = "orderInfo")
  public val orderInfo: String?,
)
