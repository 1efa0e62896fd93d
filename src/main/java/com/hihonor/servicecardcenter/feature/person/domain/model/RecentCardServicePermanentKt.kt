/*
 * Maps a RecentCardServicePermanent onto a RecentCardServiceEntity by position.
 */
@file:JvmName("RecentCardServicePermanentKt")

package com.hihonor.servicecardcenter.feature.person.domain.model

import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity

/**
 * locate comes from the caller and goes second; arguments follow the entity's order, not the
 * model's, and a null resource becomes "20".
 */
public fun RecentCardServicePermanent.toRecentCardServiceEntity(locate: Int): RecentCardServiceEntity = RecentCardServiceEntity(
    serviceId,
    locate,
    cardId,
    pageId,
    type,
    nativeServiceType,
    size,
    serviceName,
    brief,
    showImgUrl,
    showPackageName,
    showClassName,
    showUrl,
    versionCode,
    rpkDownloadUrl,
    minPlatformVersion,
    cardName,
    appName,
    recallType,
    pState,
    clickTime,
    resource ?: "20",
    classifyInfo
)
