/*
 * Holds a nullable name and URL, neither with a default.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyPolicyData(
  val name: String?,
  val url: String?
)
