package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.ji3
import unnamed.li3

/**
 * Every field is nullable, so any subset of these keys parses.
 */
@li3(generateAdapter = true)
data class AdInfo(
    @field:ji3(name = "adId") val adId: String?,
    @field:ji3(name = "adRequestId") val adRequestId: String?,
    @field:ji3(name = "adp") val adp: String?,
    @field:ji3(name = "adUnitId") val adUnitId: String?,
    @field:ji3(name = "impId") val impId: String?,
)
