@file:JvmName("CardPageListJsonKt")

package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.CardList

/**
 * Field-for-field copy into CardList with nothing checked or defaulted. Arguments are positional
 * and follow CardList's constructor, where showPackageName comes before showImgUrl; the final 0
 * sets no default.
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
