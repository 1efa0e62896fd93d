/*
 * Describes one service entry from the card shelf network data, holding its identity, display
 * text, icon address, card and operation details, menus, recall data and report info. Moshi reads
 * and writes each property by the JSON name given in its @Json annotation.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only serviceId has no default, so JSON without a non-null serviceId fails to parse; categoryCode
 * and uniformModelJson are var and can be set after parsing.
 */
@JsonClass(generateAdapter = true)
data class ServiceJson(
    // 服务ID
    @Json(name = "serviceId")
    val serviceId: String,
    // 服务名称
    @Json(name = "serviceName")
    val serviceName: String? = null,
    // 服务简介
    @Json(name = "brief")
    val brief: String? = null,
    // 是否需要登录
    @Json(name = "needLogin")
    val needLogin: Int? = null,
    // 服务唯一标识
    @Json(name = "serviceKey")
    val serviceKey: String? = null,
    // 服务适配用户类型
    @Json(name = "adaptUserType")
    val adaptUserType: Int? = null,
    // 服务小图标地址
    @Json(name = "picIconSmallUrl")
    val picIconSmallUrl: String? = null,
    // 卡片信息
    @Json(name = "card")
    val card: CardJson? = null,
    // 服务运营信息
    @Json(name = "operationInfo")
    val operationInfo: OperationInfoJson? = null,
    // 菜单源
    @Json(name = "menus")
    val menus: List<MenusJson>? = null,
    @Json(name = "pstate")
    val pstate: String? = null,
    /**召回类型*/
    @Json(name = "recallType")
    val recallType: Int? = null,
    /**召回应用信息*/
    @Json(name = "recallAppInfo")
    val recallAppInfo: CardShelfRecallAppInfo? = null,
    @Json(name = "categoryCode")
    var categoryCode: String? = null,
    @Json(name = "reportInfo")
    val reportInfo: ReportInfo? = null,
    @Json(name = "uniformModelJson")
    var uniformModelJson: UniformModel? = null
)
