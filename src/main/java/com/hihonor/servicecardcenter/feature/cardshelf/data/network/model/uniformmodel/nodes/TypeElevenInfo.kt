package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import unnamed.gt2
import unnamed.it2

/**
 * Every field defaults to null, so any subset of keys may be missing; sizes stay unparsed text.
 */
@it2(generateAdapter = true)
data class TypeElevenInfo(
    @gt2(name = "cornerMarkSmallLoc") val cornerMarkSmallLoc: String? = null,
    @gt2(name = "cornerMarkSmallSize") val cornerMarkSmallSize: String? = null,
    @gt2(name = "cornerMarkSmallUrl") val cornerMarkSmallUrl: String? = null,
    @gt2(name = "iconSize") val iconSize: String? = null,
    @gt2(name = "iconUrl") val iconUrl: String? = null,
)
