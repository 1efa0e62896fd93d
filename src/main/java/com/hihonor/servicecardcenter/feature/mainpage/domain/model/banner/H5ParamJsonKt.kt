/*
 * Converts H5ParamJson to the domain H5Param by copying both fields as they are.
 */
@file:JvmName("H5ParamJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

fun H5ParamJson.toDomainModel() =
    H5Param(
        deepLink = deepLink,
        appName = appName,
    )
