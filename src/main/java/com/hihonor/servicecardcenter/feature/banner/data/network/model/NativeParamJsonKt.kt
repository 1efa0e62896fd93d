/*
 * Copies each NativeParamJson field unchanged into the domain NativeParam, without parsing or
 * validating any value.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.NativeParam

fun NativeParamJson.toDomainModel(): NativeParam {
    return NativeParam(
        appName = appName,
        minAndroidApiLevel = minAndroidApiLevel,
        minVersionCode = minVersionCode,
        deepLink = deepLink,
        pkgName = pkgName
    )
}
