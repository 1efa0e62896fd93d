@file:JvmName("RecentCardServicePermanentKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentCardServiceEntity

/**
 * 实体转换：领域模型转换为数据库存储实体
 */
fun RecentCardServicePermanent.toRecentCardServiceEntity(locate: Int) = RecentCardServiceEntity(
        serviceId = serviceId,
        locate = locate,
        cardId = cardId,
        pageId = pageId,
        type = type,
        nativeServiceType = nativeServiceType,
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
        resource = resource ?: "20" // 默认资源类型
)
