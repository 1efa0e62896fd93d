/*
 * Converts ParametersJson to an SdkAction, and copies any IParameters field for field into a new
 * ParametersJson.
 */
@file:JvmName("ParametersJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.contract.fastapp.IParameters

/**
 * 参数原始数据 -> SdkAction
 */
fun ParametersJson.toDomainModel(): SdkAction {
    // A type of "3" gives 3 and a null type gives 0. A non-numeric type throws
    // NumberFormatException.
    return SdkAction(
        appId,
        appId,
        path,
        type?.toInt() ?: 0
    )
}

/**
 * ActionParameters -> 参数原始数据
 */
fun IParameters.toOriginData(): ParametersJson {
    return ParametersJson(
        appId = appId(),
        type = type(),
        path = path(),
        key = key()
    )
}
