/*
 * Holds one A/B experiment rule: group id, experiment id and an optional Policy.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbtestExpRule (
    val expGroupId: String? = null,
    val expId: String? = null,
    val policy: Policy? = null
)
