package com.hihonor.servicecardcenter.commonmodel.model.category

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * An absent expPolicyCode key leaves the value null through the default.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ExpInfo(
    @JsonField(name = "expPolicyCode")
    val expPolicyCode: String? = null,
)
