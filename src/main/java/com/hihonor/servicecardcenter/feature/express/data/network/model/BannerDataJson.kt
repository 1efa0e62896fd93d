package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Banner block of the express page; the adapter builds it empty and sets each field present in the JSON.
 */
@JsonClass(generateAdapter = true)
class BannerDataJson {
    @Json(name = "bannerTime")
    var bannerTime: String? = null

    @Json(name = "bannerVos")
    var bannerVos: List<BannerListJson>? = null

    @Json(name = "id")
    var id: String? = null

    @Json(name = "name")
    var name: String? = null

    @Json(name = "type")
    var type: String? = null
}
