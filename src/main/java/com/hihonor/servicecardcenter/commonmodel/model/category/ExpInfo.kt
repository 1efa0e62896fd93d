/*
 * Moshi model holding an optional expPolicyCode string. A missing or null key leaves it null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ExpInfo(
    @Json(name = "expPolicyCode")
    val expPolicyCode: String? = null,
)
