/*
 * Groups large, small and medium PrdImageJson entries, each of which defaults to null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PrdImageUrlJson {
  @Json(name = "large") var large: PrdImageJson? = null
  @Json(name = "small") var small: PrdImageJson? = null
  @Json(name = "medium") var medium: PrdImageJson? = null
}
