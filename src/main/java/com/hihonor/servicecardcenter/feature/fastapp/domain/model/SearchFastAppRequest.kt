package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * The JSON key "isFirstRequest" maps to serviceIds, which is null when the key is absent.
 */
@JsonAdapterMarker(generateAdapter = true)
public data class SearchFastAppRequest(
  @field:JsonField(name = "isFirstRequest") public val serviceIds: Int? = null,
)
