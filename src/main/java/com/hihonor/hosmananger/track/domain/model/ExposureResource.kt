package com.hihonor.hosmananger.track.domain.model

import unnamed.ji3
import unnamed.li3

/**
 * All seven fields default to null. Their order sets the adapter's mask bits, 1 through 64.
 */
@li3(generateAdapter = true)
data class ExposureResource(
    @ji3(name = "showId") val showId: String? = null,
    @ji3(name = "state") val state: String? = null,
    @ji3(name = "time") val time: String? = null,
    @ji3(name = "duration") val duration: String? = null,
    @ji3(name = "wakeUpId") val wakeUpId: String? = null,
    /**广告中有无展现广告数据*/
    @ji3(name = "isHaveAdv")
    val isHaveAdv: String? = null,
    /**广告中无展现广告数据原因*/
    @ji3(name = "loseAdvReason")
    val loseAdvReason: String? = null,
)
