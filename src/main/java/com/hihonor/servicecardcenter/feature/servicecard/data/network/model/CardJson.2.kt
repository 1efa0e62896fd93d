package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData

/**
 * 将 CardJson 转换为 CardData 领域模型
 */
fun CardJson.toDomainModel(): CardData =
    CardData(
        cardId = this.cardId,
        type = this.type,
        cardSize = this.size,
        isDefault = this.isDefault,
        url = this.showUrl,
        imageUrl = this.showImgUrl,
        name = this.name,
        description = this.introduction,
        packageName = this.showPackageName,
        displayClassName = this.showClassName,
        cardVersion = this.versionCode,
        platformVersion = this.minPlatformVersion,
        minAppVersion = this.minVersion,
        minApiLevel = this.minAndroidApiLevel,
        packageUrl = this.rpkDownloadUrl,
        previewType = this.previewType,
        configUrl = this.showUrl,
        tag = this.isAllowUpdate,
        fingerprint = this.fingerPrint,
        cardIdForSignature = this.sourceCardId,
        appName = this.appName,
    )
