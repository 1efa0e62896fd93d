package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.ji3
import unnamed.li3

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
@li3(generateAdapter = true)
data class BaseInfo(
    @ji3(name = "resourceType") val resourceType: String?,
    @ji3(name = "relativeId") val relativeId: String?,
    @ji3(name = "sourceType") val sourceType: String?,
    @ji3(name = "bannerUid") val bannerUid: String?,
    @ji3(name = "serviceUid") val serviceUid: String?,
    @ji3(name = "cardUid") val cardUid: String?,
    @ji3(name = "cpId") var cpId: String?,
    @ji3(name = "cpName") var cpName: String?,
    @ji3(name = "appName") var appName: String?,
    @ji3(name = "resourceId") var resourceId: String?,
    @ji3(name = "uniqueId") val uniqueId: String?,
    @ji3(name = "launchId") val launchId: String?,
    @ji3(name = "materialId") val materialId: String?,
    @ji3(name = "materialFormat") val materialFormat: String?
)
