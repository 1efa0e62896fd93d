/*
 * Holds four optional strings (appId, type, path, key); Moshi maps it with
 * FastAppParametersJsonAdapter.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppParameters(
    val appId: String?,
    val type: String?,
    val path: String?,
    val key: String?
)
