package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedMoreRemainService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 加载更多

 * @param bizDomain 业务域
 * @param deviceInfo 设备信息
 * @param pageNum 页码
 * @param pageSize 分页数
 * @param spaceInfo 空间信息
 * @param resourceItems 已加载资源id
 */
@JsonClass(generateAdapter = true)
public data class HomeShelfFastServiceMoreReq(
    /**业务域*/
    @Json(name = "bizDomain") val bizDomain: String,
    @Json(name = "privacySwitch") val privacySwitch: Int? = null,
    /**分类code*/
    @Json(name = "categoryCode") val categoryCode: String? = null,
    /**设备信息*/
    @Json(name = "deviceInfo") val deviceInfo: DeviceInfoReq,
    /**页码*/
    @Json(name = "pageNum") val pageNum: Int? = null,
    /**分页数*/
    @Json(name = "pageSize") val pageSize: Int? = null,
    /**空间信息*/
    @Json(name = "spaceInfo") val spaceInfo: SpaceInfoReq? = null,
    /**已加载资源id*/
    @Json(name = "resourceItems") val resourceItems: List<FeaturedMoreRemainService>? = null,
)
