package com.hihonor.servicecardcenter.feature.ebook.data.network.model.req

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.ebook.domain.model.ResourceItem
import unnamed.ji3
import unnamed.li3

/**
 * Every property defaults to null, so any subset can be set. The adapter looks up the defaults
 * constructor by these parameter types in this order, so reordering or retyping them breaks that
 * lookup.
 */
@li3(generateAdapter = true)
data class MoreServiceListQueryReq(
    @ji3(name = "bizDomain")
    val bizDomain: String? = null,
    @ji3(name = "categoryCode")
    val categoryCode: String? = null,
    @ji3(name = "privacySwitch")
    val privacySwitch: String? = null,
    @ji3(name = "deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    @ji3(name = "spaceInfo")
    val spaceInfo: SpaceInfo? = null,
    @ji3(name = "resourceItems")
    val resourceItems: List<ResourceItem>? = null,
    @ji3(name = "pageNum")
    val pageNum: Int? = null,
    @ji3(name = "pageSize")
    val pageSize: Int? = null,
)
