package com.hihonor.hosmananger.cardevent.data.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * hasMore defaults to false; cardRuleList has no default and may be null.
 */
@JsonAdapterMarker(generateAdapter = true)
public data class RuleResponseInfo(
    @field:JsonField(name = "hasMore")
    val hasMore: Boolean = false,
    /**
     * 卡片规则列表。
     */
    @field:JsonField(name = "ruleList")
    val cardRuleList: List<CardRuleInfo>?,
)
