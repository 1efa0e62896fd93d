package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.hihonor.servicecardcenter.click.SdkAction
import unnamed.AppRouteInfo

/**
 * A null type becomes 0; appId fills both leading arguments.
 */
fun ParametersJson.toDomainModel() =
    SdkAction(this.appId, this.appId, this.path, this.type?.toInt() ?: 0)

fun AppRouteInfo.toOriginData() = ParametersJson(
    this.appId(),
    this.type(),
    this.path(),
    this.key()
)
