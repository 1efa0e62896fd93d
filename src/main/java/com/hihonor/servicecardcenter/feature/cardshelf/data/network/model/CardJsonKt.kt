/*
 * Turns a parsed CardJson into the domain Card, copying each field under its domain name. It adds
 * a package name only for download-recommended operation resources.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.Card
import unnamed.ShelfDownloadTracker

/**
 * operationResource may be null. The package name is taken from ShelfDownloadTracker only when the
 * resource is non-null and isDownloadRecommend() returns true; otherwise
 * recallOrDownloadPackageName is null.
 */
fun CardJson.toDomainModel(operationResource: OperationResource?): Card {
    return Card(
        cardId = this.cardId,
        type = this.type,
        size = this.size,
        default = this.isDefault,
        showUrls = this.showUrl,
        showImgUrls = this.showImgUrl,
        adaptDevices = this.adaptDevices,
        showPackageName = this.showPackageName,
        showClassName = this.showClassName,
        appName = this.appName,
        appIconUrl = this.appIconUrl,
        versionCode = this.versionCode,
        minVersion = this.minVersion,
        minAndroidApiLevel = this.minAndroidApiLevel,
        minPlatformVersion = this.minPlatformVersion,
        previewType = this.previewType,
        oneTouchAddType = this.onTouchAddType,
        recallOrDownloadPackageName = if (operationResource?.isDownloadRecommend() == true) {
            ShelfDownloadTracker.INSTANCE.getHosPackageName(operationResource)
        } else {
            null
        }
    )
}
