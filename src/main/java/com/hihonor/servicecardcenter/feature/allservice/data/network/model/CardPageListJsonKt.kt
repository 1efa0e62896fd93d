@file:JvmName("CardPageListJsonKt")

package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.CardList

/**
 * Field-for-field copy into CardList with nothing checked or defaulted. Arguments are named, so
 * the different order of showImgUrl and showPackageName here has no effect.
 */
fun CardPageListJson.toDomainModel(): CardList {
    return CardList(
        adaptDevices = adaptDevices,
        cardId = cardId,
        default = default,
        showClassName = showClassName,
        showPackageName = showPackageName,
        showImgUrl = showImgUrl,
        showUrl = showUrl,
        name = name,
        introduction = introduction,
        versionCode = versionCode,
        minVersion = minVersion,
        minAndroidApiLevel = minAndroidApiLevel,
        size = size,
        type = type,
        minPlatformVersion = minPlatformVersion
    )
}
