package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.feature.search.domain.model.SkipUrls

// 转Model模型
fun SkipUrlsJson.toDomainModel(): SkipUrls {
    // Arguments are positional and most are Strings, so their order must match SkipUrls or values
    // swap silently.
    return SkipUrls(
        this.deepLink,
        this.actionType,
        this.appName,
        this.pkgName,
        this.minVersionCode,
        this.minAndroidApiLevel,
        this.minPlatformVersion,
        this.parameters,
    )
}
