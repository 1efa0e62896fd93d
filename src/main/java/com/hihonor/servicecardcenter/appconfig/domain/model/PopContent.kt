/*
 * Holds two optional slogan strings, both null by default, for a generated Moshi adapter.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopContent(
    val popMainSlogan: String? = null,
    val popSubSlogan: String? = null
)
