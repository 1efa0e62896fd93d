/*
 * Holds one card rule read from JSON: a rule id defaulting to 0, a nullable card info and a
 * nullable list of media rules.
 */
package com.hihonor.hosmananger.cardevent.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class CardRuleInfo(
    @field:Json(name = "ruleId")
    val ruleId: Int = 0,
    @field:Json(name = "cardInfo")
    val cardInfo: WidgetCardInfo?,
    @field:Json(name = "mediaRuleList")
    val mediaRuleInfoList: List<MediaRuleInfo>?,
)
