package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * Every field is nullable and defaults to null, so any key may be missing from the JSON.
 */
@gm2(generateAdapter = true)
data class SearchRecallAppInfo(
    @em2(name = "appId") val appId: String? = null,
    @em2(name = "appName") val appName: String? = null,
    @em2(name = "appIconUrl") val appIconUrl: String? = null,
    @em2(name = "appDisplayName") val appDisplayName: String? = null,
    @em2(name = "packageName") val packageName: String? = null,
    @em2(name = "serviceCardType") val serviceCardType: String? = null
)
