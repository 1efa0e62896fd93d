@file:JvmName("SearchCardListJsonKt")

package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.SearchCard

/**
 * Arguments are positional, so their order must follow SearchCard's constructor parameters exactly.
 * Swapping two String values would still compile.
 */
fun SearchCardListJson.toDomainModel(): SearchCard = SearchCard(
    cardType,
    cardSize,
    pkgName,
    className,
    versionCode,
    minVersion,
    minAndroidApiLevel,
    minPlatformVersion
)
