package com.hihonor.servicecardcenter.uniteshelf.data.network.model.req

import com.hihonor.servicecardcenter.uniteshelf.data.network.model.ShelfSpaceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ResourceItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 更多服务列表的分页查询请求
 */
@JsonClass(generateAdapter = true)
data class MoreServiceListQueryReq(
    @field:Json(name = "bizDomain") val bizDomain: String? = null,
    @field:Json(name = "privacySwitch") val privacySwitch: String? = null,
    @field:Json(name = "categoryCode") val categoryCode: String? = null,
    @field:Json(name = "spaceInfo") val spaceInfo: ShelfSpaceInfo? = null,
    @field:Json(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
    @Json(name = "networkInfo") val networkInfo: NetworkInfo? = null,
    @field:Json(name = "resourceItems") val resourceItems: List<ResourceItem>? = null,
    @field:Json(name = "transMap") val transMap: Map<String, String>? = null,
    @field:Json(name = "pageNum") val pageNum: Int? = null,
    @field:Json(name = "pageSize") val pageSize: Int? = null
)
