/*
 * Moshi model for a privacy-policy entry; both name and url may be absent or null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyPolicyJson(
    @Json(name = "name") val name: String? = null,
    @Json(name = "url") val url: String? = null
)
