package com.hihonor.hosmananger.cardevent.data.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 媒体规则信息。
 */
@JsonClass(generateAdapter = true)
public data class MediaRuleInfo(
    /**
     * 媒体包名。
     */
    @field:Json(name = "mediaPkgName")
    val mediaPkgName: String?,
    /**
     * 媒体发射规则。
     */
    @field:Json(name = "ruleInfo")
    val ruleInfo: RuleInfo?,
)
