package com.hihonor.hosmananger.cardevent.data.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 规则请求体。
 */
@JsonAdapterMarker(generateAdapter = true)
public data class RuleRequestInfo(
    /**
     * 上次的规则id。
     */
    @field:JsonField(name = "lastRuleId")
    val lastRuleId: Int = 0,
)
