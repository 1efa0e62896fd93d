/*
 * Wraps the response's list array as bannerList; a missing or null array leaves it null.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BannerDataJson(
    @Json(name = "list") val bannerList: List<BannerListJson>? = null
)
