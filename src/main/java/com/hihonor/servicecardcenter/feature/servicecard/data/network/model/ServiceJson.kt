package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceEntity
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData

/**
 * The property list is recursive through relativeServiceList. Its order and types must match the
 * constructor lookup in ServiceJsonJsonAdapter, which lists the 17 parameter types in this same
 * order.
 */
@JsonClass(generateAdapter=true)
data class ServiceJson(
    @Json(name = "serviceId")
    val serviceId: String? = null,
    @Json(name= "serviceName")
    val serviceName: String? = null,
    @Json(name= "brief")
    val brief: String? = null,
    @Json(name= "needLogin")
    val needLogin: String? = null,
    @Json(name= "serviceKey")
    val serviceKey: String? = null,
    @Json(name= "adaptUserType")
    val adaptUserType: String? = null,
    @Json(name= "picIconSmallUrl")
    val picIconSmallUrl: String? = null,
    @Json(name= "appInfo")
    val appInfo: AppInfoJson? = null,
    @Json(name= "menuList")
    val menuList: List<MenuJson>? = null,
    @Json(name= "cardList")
    val cardList: List<CardJson>? = null,
    @Json(name= "pstate")
    val pstate: String? = null,
    @Json(name= "serviceStatus")
    val serviceStatus: String? = null,
    @Json(name= "isOnSelf")
    val isOnSelf: String? = null,
    @Json(name= "recallType")
    val recallType: Int? = null,
    @Json(name= "relativeServiceList")
    val relativeServiceList: List<ServiceJson>? = null,
    @Json(name= "privacyPolicyList")
    val privacyPolicyList: List<PrivacyPolicyJson>? = null,
    @Json(name= "classifyInfo")
    val classifyInfo: List<ClassifyInfo>? = null,
)

/**
 * 领域数据转换方法：DTO -> Domain Model
 *
 * 将网络层的 ServiceJson 转换为业务层的 ServiceInfoData
 */
fun ServiceJson.toDomainModel(): ServiceInfoData = ServiceInfoData(
    serviceId = this.serviceId,
    serviceName = this.serviceName,
    serviceBrief = this.brief,
    dynamicMenu = this.menuList?.map { it.toDomainModel() },
    cards = this.cardList?.map {
        // also returns the card it was given, after setting it. Every converted card ends up with
        // the service's pstate, which replaces any value the card conversion set. When the service
        // has no pstate, each card's pstate becomes null.
        it.toDomainModel().also { card ->
            // 将服务的 pstate 传递给每张卡片
            card.pstate = this.pstate
        }
    },
    serviceKey = this.serviceKey,
    needLogin = this.needLogin,
    iconUrl = this.picIconSmallUrl,
    isOnSelf = this.isOnSelf,
    recallType = this.recallType,
    serviceStatus = this.serviceStatus,
    appInfoData = this.appInfo?.toDomainModel(),
    relativeServiceList = this.relativeServiceList?.map {
        // Each related service goes through this same function, so its cards take that service's
        // own pstate, not the parent's. Conversion goes as deep as the JSON nests.
        it.toDomainModel()
    },
    privacyPolicyList = this.privacyPolicyList?.map { it.toDomainModel() },
    classifyInfo = this.classifyInfo
)

/**
 * 实体类转换方法：DTO -> Entity
 *
 * 将网络层的 ServiceJson 转换为数据库实体 ServiceEntity
 */
fun ServiceJson.toEntity(timestamp: String, serviceId: String?, serviceInfo: String, serviceKey: String?): ServiceEntity = ServiceEntity(
    serviceId = serviceId,
    serviceKey = serviceKey,
    timestamp = timestamp,
    serviceInfo = serviceInfo
)
