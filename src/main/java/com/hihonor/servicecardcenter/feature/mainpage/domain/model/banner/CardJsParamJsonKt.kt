/*
 * Copies the four JS parameter strings unchanged into the domain CardJsParam.
 */
@file:JvmName("CardJsParamJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

fun CardJsParamJson.toDomainModel(): CardJsParam =
    CardJsParam(
        versionCode = versionCode,
        showPackageName = showPackageName,
        showUrl = showUrl,
        minPlatformVersion = minPlatformVersion
    )
