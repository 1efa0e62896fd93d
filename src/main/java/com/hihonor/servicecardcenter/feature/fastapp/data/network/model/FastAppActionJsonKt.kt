package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction

import unnamed.ActionInfo

/**
 * Extension function to convert the API data structure [FastAppActionJson] to the business data structure [FastAppAction].
 */
fun FastAppActionJson.toDomainModel(): FastAppAction = FastAppAction(
    actionType = actionType,
    deepLink = deepLink,
    appName = appName,
    pkgName = pkgName,
    minVersionCode = minVersionCode,
    minAndroidApiLevel = minAndroidApiLevel,
    minPlatformVersion = minPlatformVersion,
    parameters = parameters?.toDomainModelNew(),
    sdkAction = parameters?.toDomainModel()
)

/**
 * Copies each accessor value unchanged; a null parameters() stays null.
 */
fun ActionInfo.toOriginData(): FastAppActionJson = FastAppActionJson(
    actionType = actionType(),
    deepLink = deepLink(),
    appName = appName(),
    pkgName = pkgName(),
    minVersionCode = minVersionCode(),
    minAndroidApiLevel = minAndroidApiLevel(),
    minPlatformVersion = minPlatformVersion(),
    parameters = parameters()?.toOriginData()
)
