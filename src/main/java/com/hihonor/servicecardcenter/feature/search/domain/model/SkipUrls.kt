package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.feature.search.data.network.model.ParametersJson

/** One way to open a service (deep link, quick app or app), in the order SkipUrlsJson.toDomainModel passes it. */
data class SkipUrls(
    val deepLink: String?,
    val actionType: String?,
    val appName: String?,
    val pkgName: String?,
    val minVersionCode: String?,
    val minAndroidApiLevel: String?,
    val minPlatformVersion: String?,
    val parameters: ParametersJson?
)
