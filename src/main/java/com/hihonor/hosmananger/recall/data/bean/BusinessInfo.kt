package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * shieldList is typed Any?, so no particular JSON shape is required for it.
 */
@li3(generateAdapter = true)
data class BusinessInfo(
    @field:ji3(name = "adInfo") val adInfo: AdInfo?,
    @field:ji3(name = "promoteTarget") val promoteTarget: Int?,
    @field:ji3(name = "algoInfo") val algoInfo: AlgoInfo?,
    @field:ji3(name = "deliverType") val deliverType: String?,
    @field:ji3(name = "shieldList") val shieldList: Any?
)
