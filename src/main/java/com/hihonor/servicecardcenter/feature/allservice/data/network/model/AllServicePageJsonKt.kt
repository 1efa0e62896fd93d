package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.AllServiceInfo

/**
 * appId is not carried into AllServiceInfo, and a null serviceList stays null rather than becoming
 * empty.
 */
fun AllServicePageJson.toDomainModel(): AllServiceInfo {
    return AllServiceInfo(
        appIconUrl,
        appName,
        cardNum,
        serviceList?.map { it.toDomainModel() },
        showPackageName,
        type,
        recallType,
        appDisplayName
    )
}
