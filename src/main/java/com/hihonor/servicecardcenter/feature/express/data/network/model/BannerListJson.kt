/*
 * A Moshi-mapped banner entry with text fields, a nested list of links and an optional integer
 * order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerListJson {
    @Json(name = "backUrl")
    var backUrl: String? = null

    @Json(name = "bannerLinkVos")
    var bannerLinkVos: List<BannerLinkJson>? = null

    @Json(name = "content")
    var content: String? = null

    @Json(name = "id")
    var id: String? = null

    @Json(name = "name")
    var name: String? = null

    @Json(name = "title")
    var title: String? = null

    /**
     * The JSON key "order" fills the property web, and the adapter must keep that pairing.
     */
    @Json(name = "order")
    var web: Int? = null

}
