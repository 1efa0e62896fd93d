package com.hihonor.hosmananger.track.domain.model

import unnamed.ji3
import unnamed.li3

/**
 * No field has a default, so an absent key just stays null.
 */
@li3(generateAdapter = true)
data class AdSourceInfo(
    /**广告投放编码*/
    @ji3(name = "uniqueId")
    val uniqueId: String?,
    /**投放广告位*/
    @ji3(name = "boothId")
    val boothId: String?,
    /**业务扩展参数*/
    @ji3(name = "businessInfo")
    val businessInfo: String?,
)
