package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import unnamed.ji3
import unnamed.li3

/**
 * Every property defaults to null, so an omitted key and an explicit JSON null produce the same
 * object. Both Int fields are nullable, so pagination may be left unset.
 */
@li3(generateAdapter = true)
data class MoreServiceListQueryReq(
    @field:ji3(name = "bizDomain")
    val bizDomain: String? = null,
    @field:ji3(name = "categoryCode")
    val categoryCode: String? = null,
    @field:ji3(name = "privacySwitch")
    val privacySwitch: String? = null,
    @field:ji3(name = "deviceInfo")
    val deviceInfo: DeviceInfo? = null,
    @ji3(name = "networkInfo")
    val networkInfo: NetworkInfo? = null,
    @field:ji3(name = "spaceInfo")
    val spaceInfo: SpaceInfo? = null,
    @field:ji3(name = "resourceItems")
    val resourceItems: List<ResourceItem>? = null,
    @field:ji3(name = "pageNum")
    val pageNum: Int? = null,
    @field:ji3(name = "pageSize")
    val pageSize: Int? = null,
)
