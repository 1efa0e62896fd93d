/*
 * Holds a banner's recall-app fields as Moshi parses them, each nullable and null when absent, and
 * copies them one-to-one into a BannerRecallAppInfoBean for the domain layer.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerRecallAppInfoBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 应用召回
 */
@JsonClass(generateAdapter = true)
data class BannerRecallAppInfo(
    @Json(name = "appId") val appId: String? = null,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "appIconUrl") val appIconUrl: String? = null,
    @Json(name = "appDisplayName") val appDisplayName: String? = null,
    @Json(name = "packageName") val packageName: String? = null,
)

fun BannerRecallAppInfo.toDomainModel() = BannerRecallAppInfoBean(
    appId = appId,
    appName = appName,
    appIconUrl = appIconUrl,
    appDisplayName = appDisplayName,
    packageName = packageName
)
