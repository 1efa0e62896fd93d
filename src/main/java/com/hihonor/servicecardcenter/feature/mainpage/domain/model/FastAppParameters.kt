/*
 * Moshi data holder of four optional strings, each read from its same-named JSON key.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppParameters(
    val appId: String?,
    val type: String?,
    val path: String?,
    val key: String?,
)
