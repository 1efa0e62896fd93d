/*
 * Converts a parsed ParametersJson into domain objects, filling a missing type with "0" or 0.
 */
@file:JvmName("ParametersJsonKt")

package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.click.SdkAction

fun ParametersJson.toDomainInfo(): ParametersInfo {
    return ParametersInfo(
        appId = appId,
        type = type ?: "0",
        path = path,
        key = key
    )
}

/**
 * A non-numeric type such as "x" makes toInt throw NumberFormatException.
 */
fun ParametersJson.toDomainModel(): SdkAction {
    return SdkAction(
        appId,
        appId,
        path,
        type?.toInt() ?: 0
    )
}
