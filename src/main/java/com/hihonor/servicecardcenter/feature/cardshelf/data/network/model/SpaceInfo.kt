package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps one optional spaceCode; an absent key and a JSON null both give null.
 */
@JsonClass(generateAdapter = true)
public data class SpaceInfo(
  @Json(name = "spaceCode")
  public val spaceCode: String?,
)
