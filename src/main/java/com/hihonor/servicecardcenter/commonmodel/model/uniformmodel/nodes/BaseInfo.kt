package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 基本信息节点
 *  @property resourceType 资源类型
 *  @property relativeId 关联id
 *  @property sourceType 资源来源
 *  @property bannerUid 广告位唯一标识
 *  @property serviceUid service唯一id
 *  @property cardUid 當前卡片唯一id
 *  @property cpId cp id
 *  @property cpName cp名称
 *  @property appName 应用名称
 *  @property resourceId 资源id
 *  @property uniqueId 唯一id
 *  @property launchId 看单id
 *  @property materialId 看单素材id
 *  @property materialFormat 素材形式
 */
@JsonClass(generateAdapter = true)
data class BaseInfo(
    @Json(name = "resourceType") val resourceType: String?,
    @Json(name = "relativeId") val relativeId: String?,
    @Json(name = "sourceType") val sourceType: String?,
    @Json(name = "bannerUid") val bannerUid: String?,
    @Json(name = "serviceUid") val serviceUid: String?,
    @Json(name = "cardUid") val cardUid: String?,
    @Json(name = "cpId") var cpId: String?,
    @Json(name = "cpName") var cpName: String?,
    @Json(name = "appName") var appName: String?,
    @Json(name = "resourceId") var resourceId: String?,
    @Json(name = "uniqueId") val uniqueId: String?,
    @Json(name = "launchId") val launchId: String?,
    @Json(name = "materialId") val materialId: String?,
    @Json(name = "materialFormat") val materialFormat: String?
)
