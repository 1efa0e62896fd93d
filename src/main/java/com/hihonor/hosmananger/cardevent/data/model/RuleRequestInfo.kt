package com.hihonor.hosmananger.cardevent.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 规则请求体。
 */
@JsonClass(generateAdapter = true)
public data class RuleRequestInfo(
    /**
     * 上次的规则id。
     */
    @field:Json(name = "lastRuleId")
    val lastRuleId: Int = 0,
)
