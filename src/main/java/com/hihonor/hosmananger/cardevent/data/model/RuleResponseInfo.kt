/*
 * Holds a rule response: a hasMore flag defaulting to false and a nullable list of card rules.
 */
package com.hihonor.hosmananger.cardevent.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class RuleResponseInfo(
    @field:Json(name = "hasMore")
    val hasMore: Boolean = false,
    /**
     * 卡片规则列表。
     */
    @field:Json(name = "ruleList")
    val cardRuleList: List<CardRuleInfo>?,
)
