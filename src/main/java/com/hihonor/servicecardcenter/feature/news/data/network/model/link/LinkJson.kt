/*
 * Holds the link targets an item can carry, with one optional slot per target kind; Moshi maps
 * each JSON key onto its property and leaves it null when absent.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkJson(
    @Json(name = "quickApp") val quickApp: QuickAppLinkDetailJson? = null,
    @Json(name = "web") val web: WebLinkDetailJson? = null,
    @Json(name = "nativeApp") val nativeApp: NativeAppLinkDetailJson? = null,
    @Json(name = "sdk") val sdk: SdkLinkDetailJson? = null
)
