/*
 * Maps a stored RecentCardServiceEntity to the domain type RecentCardServicePermanent by copying
 * its fields by name.
 */
@file:JvmName("RecentCardServiceEntityKt")

package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent

/**
 * 转换成最近访问卡片实体类
 */
fun RecentCardServiceEntity.toDomainModel(): RecentCardServicePermanent {
    // locate and nativeServiceType are not passed, so the domain object does not carry those two
    // entity values.
    return RecentCardServicePermanent(
        serviceId = serviceId,
        cardId = cardId,
        pageId = pageId,
        type = type,
        size = size,
        serviceName = serviceName,
        brief = brief,
        showImgUrl = showImgUrl,
        showPackageName = showPackageName,
        showClassName = showClassName,
        showUrl = showUrl,
        versionCode = versionCode,
        rpkDownloadUrl = rpkDownloadUrl,
        minPlatformVersion = minPlatformVersion,
        cardName = cardName,
        appName = appName,
        recallType = recallType,
        pState = pState,
        clickTime = clickTime,
        resource = resource,
        classifyInfo = classifyInfo
    )
}
