@file:JvmName("ParametersJsonKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppParameters
import unnamed.AppRouteInfo

/**
 * toDomainModel
 *
 * @param this@toDomainModel ParametersJson
 * @return SdkAction
 */
fun ParametersJson.toDomainModel(): SdkAction =
    SdkAction(
        id = appId,
        appId = appId,
        path = path,
        type = type?.toInt() ?: 0
    )

/**
 * toDomainModelNew
 *
 * @param this@toDomainModelNew ParametersJson
 * @return FastAppParameters
 */
fun ParametersJson.toDomainModelNew(): FastAppParameters =
    FastAppParameters(
        appId = appId,
        type = type,
        path = path,
        key = key,
    )

/**
 * toOriginData
 *
 * @param this@toOriginData AppRouteInfo
 * @return ParametersJson
 */
fun AppRouteInfo.toOriginData(): ParametersJson =
    ParametersJson(
        appId = appId(),
        type = type(),
        path = path(),
        key = key()
    )
