/*
 * Holds a sign status and a nullable map from string keys to Long amounts, read and written by
 * Moshi.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignQueryResponse(
    @Json(name = "signStatus") val signStatus: String?,
    @Json(name = "accountBalance") val accountBalance: Map<String, Long>?
)
