@file:JvmName("SearchCardListJsonKt")

package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.r55

/**
 * Arguments are positional, so their order must follow r55's constructor parameters exactly.
 * Swapping two String values would still compile.
 */
fun SearchCardListJson.toDomainModel(): r55 = r55(
    cardType,
    cardSize,
    pkgName,
    className,
    versionCode,
    minVersion,
    minAndroidApiLevel,
    minPlatformVersion
)
