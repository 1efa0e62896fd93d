package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import unnamed.JsonAdapterMarker

/**
 * Neither property has a default, so the generated adapter calls this constructor directly and
 * passes null for absent keys.
 */
@JsonAdapterMarker(generateAdapter = true)
data class PrivacyPolicyData(
  val name: String?,
  val url: String?
)
