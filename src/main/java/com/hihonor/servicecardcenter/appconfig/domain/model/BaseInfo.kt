/*
 * Moshi-parsed pop entry: popContent is required, every other field is nullable and defaults to
 * null when absent.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseInfo(
    val popApp: String? = null,
    val popContent: PopContent,
    val popId: String? = null,
    val popName: String? = null,
    val popPolicyContent: PopPolicyContent? = null,
    val popType: String? = null
)
