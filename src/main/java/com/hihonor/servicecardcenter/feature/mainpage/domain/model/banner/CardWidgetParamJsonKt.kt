/*
 * Maps the JSON model CardWidgetParamJson to the domain CardWidgetParam by copying all five fields
 * unchanged.
 */
@file:JvmName("CardWidgetParamJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

fun CardWidgetParamJson.toDomainModel() =
    CardWidgetParam(
        showPackageName = showPackageName,
        showClassName = showClassName,
        minVersion = minVersion,
        versionCode = versionCode,
        minAndroidApiLevel = minAndroidApiLevel,
    )
