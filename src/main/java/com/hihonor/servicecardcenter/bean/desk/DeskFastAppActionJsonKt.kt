/*
 * Copies any ActionInfo, including its AppRouteInfo parameters, into the Moshi-parsed desk JSON
 * types, either one at a time or as a list.
 */
package com.hihonor.servicecardcenter.bean.desk

import unnamed.ActionInfo
import unnamed.AppRouteInfo

/**
 * DeskFastAppActionJson 扩展
 */
fun ActionInfo.toDeskFastAppActionJson(): DeskFastAppActionJson =
    DeskFastAppActionJson(
        actionType = this.actionType(),
        deepLink = this.deepLink(),
        appName = this.appName(),
        pkgName = this.pkgName(),
        minVersionCode = this.minVersionCode(),
        minAndroidApiLevel = this.minAndroidApiLevel(),
        minPlatformVersion = this.minPlatformVersion(),
        parameters = this.parameters()?.toDeskParametersJson()
    )

/**
 * 扩展
 */
fun AppRouteInfo.toDeskParametersJson(): DeskParametersJson =
    DeskParametersJson(
        appId = this.appId(),
        type = this.type(),
        path = this.path(),
        key = this.key()
    )

/**
 * 扩展
 */
fun List<ActionInfo>?.toListDeskFastAppActionJson(): List<DeskFastAppActionJson> {
    // A new mutable list is built on every call.
    val result = mutableListOf<DeskFastAppActionJson>()
    // A null list gives an empty list, never null.
    if (this == null) {
        return result
    }

    // Input order is kept, and an element whose parameters() is null keeps null parameters rather
    // than an empty object.
    forEach {
        result.add(it.toDeskFastAppActionJson())
    }
    return result
}
