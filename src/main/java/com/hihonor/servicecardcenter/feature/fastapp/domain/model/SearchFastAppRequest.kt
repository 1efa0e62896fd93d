/*
 * Holds one optional integer, serviceIds, which Moshi reads and writes under the JSON key
 * isFirstRequest.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class SearchFastAppRequest(
  @field:Json(name = "isFirstRequest") public val serviceIds: Int? = null,
)
