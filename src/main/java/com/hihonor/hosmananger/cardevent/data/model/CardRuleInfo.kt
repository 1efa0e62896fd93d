package com.hihonor.hosmananger.cardevent.data.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Only ruleId has a default; cardInfo and mediaRuleList have none and may be null.
 */
@JsonAdapterMarker(generateAdapter = true)
public data class CardRuleInfo(
    @field:JsonField(name = "ruleId")
    val ruleId: Int = 0,
    @field:JsonField(name = "cardInfo")
    val cardInfo: WidgetCardInfo?,
    @field:JsonField(name = "mediaRuleList")
    val mediaRuleInfoList: List<MediaRuleInfo>?,
)
