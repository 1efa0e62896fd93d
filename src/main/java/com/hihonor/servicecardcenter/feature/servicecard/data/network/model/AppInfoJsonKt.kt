/*
 * Copies the four AppInfoJson fields, in order, into a new AppInfoData.
 */
@file:JvmName("AppInfoJsonKt")

package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.AppInfoData

fun AppInfoJson.toDomainModel(): AppInfoData? {
    return AppInfoData(
        id,
        appName,
        appIconUrl,
        packageName
    )
}
