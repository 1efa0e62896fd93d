/*
 * Copies the five parsed fields into a QuickAppParam one to one, passing nulls through unchanged.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

internal fun QuickAppParamJson.toDomainModel(): QuickAppParam {
    return QuickAppParam(
        appName = appName,
        minPlatformVersion = minPlatformVersion,
        minVersionCode = minVersionCode,
        deepLink = deepLink,
        pkgName = pkgName
    )
}
