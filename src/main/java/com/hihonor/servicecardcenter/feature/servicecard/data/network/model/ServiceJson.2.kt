package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceEntity
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData

/**
 * 领域数据转换方法：DTO -> Domain Model
 *
 * 将网络层的 ServiceJson 转换为业务层的 ServiceInfoData
 */
fun ServiceJson.toDomainModel(): ServiceInfoData = ServiceInfoData(
    id = this.serviceId,
    serviceName = this.serviceName,
    brief = this.brief,
    menuList = this.menuList?.map { it.toDomainModel() },
    cardList = this.cardList?.map {
        // This overwrites any pstate the card already had, so every card takes the service's
        // value, even when that value is null.
        it.toDomainModel().also { card ->
            // 将服务的 pstate 传递给每张卡片
            card.pstate = this.pstate
        }
    },
    serviceKey = this.serviceKey,
    needLogin = this.needLogin,
    picIconSmallUrl = this.picIconSmallUrl,
    isOnSelf = this.isOnSelf,
    recallType = this.recallType,
    serviceStatus = this.serviceStatus,
    appInfo = this.appInfo?.toDomainModel(),
    relativeServiceList = this.relativeServiceList?.map {
        // As with the other lists, a null source list stays null here and is not turned into an
        // empty list.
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
fun ServiceJson.toEntity(timestamp: String, serviceId: String, serviceInfo: String, serviceKey: String): ServiceEntity = ServiceEntity(
    serviceId = serviceId,
    serviceKey = serviceKey,
    updateTime = timestamp,
    serviceInfo = serviceInfo
)
