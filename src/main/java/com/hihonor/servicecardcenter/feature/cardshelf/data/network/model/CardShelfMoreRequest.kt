package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Every property defaults to null, so any subset of keys still builds a request. The property
 * order must match the constructor lookup in the adapter.
 */
@li3(generateAdapter = true)
public data class CardShelfMoreRequest(
    @ji3(name = "bizDomain") val bizDomain: String? = null,
    @ji3(name = "spaceInfo") val spaceInfo: SpaceInfo? = null,
    @ji3(name = "privacySwitch") val privacySwitch: Int? = null,
    @ji3(name = "categoryCode") val categoryCode: String? = null,
    @ji3(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
    @ji3(name = "resourceItems") val resourceItems: List<ResourceItems>? = null,
    @ji3(name = "pageNum") val pageNum: Int? = null,
    @ji3(name = "pageSize") val pageSize: Int? = null
)
