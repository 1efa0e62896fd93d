/*
 * Maps CardJsParamJson to the domain CardJsParam, copying all four string fields as they are,
 * nulls included.
 */
@file:JvmName("CardJsParamJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.CardJsParam

fun CardJsParamJson.toDomainModel(): CardJsParam =
    CardJsParam(
        versionCode = versionCode,
        showPackageName = showPackageName,
        showUrl = showUrl,
        minPlatformVersion = minPlatformVersion,
    )
