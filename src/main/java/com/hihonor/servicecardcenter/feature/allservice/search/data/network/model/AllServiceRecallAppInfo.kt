/*
 * Holds one recalled app's ids, names, icon URL and package name as parsed by Moshi; every
 * property is nullable and defaults to null when its JSON key is absent.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AllServiceRecallAppInfo(
    @Json(name = "appId") val appId: String? = null,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "appIconUrl") val appIconUrl: String? = null,
	@Json(name = "appDisplayName") val appDisplayName:String? = null,
    @Json(name = "packageName") val packageName: String? = null
)
