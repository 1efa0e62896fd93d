package com.hihonor.servicecardcenter.uniteshelf.data.network.model.req

import com.hihonor.servicecardcenter.uniteshelf.data.network.model.ShelfSpaceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ResourceItem
import unnamed.ji3
import unnamed.li3

/**
 * 更多服务列表的分页查询请求
 */
@li3(generateAdapter = true)
data class MoreServiceListQueryReq(
    @field:ji3(name = "bizDomain") val bizDomain: String? = null,
    @field:ji3(name = "privacySwitch") val privacySwitch: String? = null,
    @field:ji3(name = "categoryCode") val categoryCode: String? = null,
    @field:ji3(name = "spaceInfo") val spaceInfo: ShelfSpaceInfo? = null,
    @field:ji3(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
    @ji3(name = "networkInfo") val networkInfo: NetworkInfo? = null,
    @field:ji3(name = "resourceItems") val resourceItems: List<ResourceItem>? = null,
    @field:ji3(name = "transMap") val transMap: Map<String, String>? = null,
    @field:ji3(name = "pageNum") val pageNum: Int? = null,
    @field:ji3(name = "pageSize") val pageSize: Int? = null
)
