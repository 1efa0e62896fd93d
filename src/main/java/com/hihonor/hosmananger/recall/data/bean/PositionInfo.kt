package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * Positions and weights are held as strings, each possibly null.
 */
@li3(generateAdapter = true)
data class PositionInfo(
    @ji3(name = "expectIndex") val expectIndex: String?,
    @ji3(name = "indexWeight") val indexWeight: String?,
    @ji3(name = "sortingIndex") val sortingIndex: String?,
    @ji3(name = "positionGroup") val positionGroup: String?,
)
