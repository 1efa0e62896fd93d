@file:JvmName("CardPageListJsonKt")

package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.CardList

/**
 * Field-for-field copy into CardList with nothing checked or defaulted. Arguments are named, so
 * the different order of showImgUrl and showPackageName here has no effect.
 */
fun CardPageListJson.toDomainModel(): CardList {
    return CardList(
        adaptDevices,
        cardId,
        default,
        showClassName,
        showPackageName,
        showImgUrl,
        showUrl,
        name,
        introduction,
        versionCode,
        minVersion,
        minAndroidApiLevel,
        size,
        type,
        minPlatformVersion, 0
    )
}
