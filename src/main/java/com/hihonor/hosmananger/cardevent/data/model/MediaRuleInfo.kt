package com.hihonor.hosmananger.cardevent.data.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 媒体规则信息。
 */
@JsonAdapterMarker(generateAdapter = true)
public data class MediaRuleInfo(
    /**
     * 媒体包名。
     */
    @field:JsonField(name = "mediaPkgName")
    val mediaPkgName: String?,
    /**
     * 媒体发射规则。
     */
    @field:JsonField(name = "ruleInfo")
    val ruleInfo: RuleInfo?,
)
