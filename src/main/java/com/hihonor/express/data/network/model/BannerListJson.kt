/*
 * Moshi model for one banner entry, holding its background image, title, content, id, name and
 * BannerLinkJson targets.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerListJson {
    // 背景图地址
    @Json(name = "backUrl") var backUrl: String? = null

    // 跳转信息
    @Json(name = "bannerLinkVos") var bannerLinkVos: List<BannerLinkJson>? = null

    // 内容
    @Json(name = "content") var content: String? = null

    // Id
    @Json(name = "id") var id: String? = null

    // 名称
    @Json(name = "name") var name: String? = null

    // 标题
    @Json(name = "title") var title: String? = null

    /**
     * The JSON key order is stored in a property named web, so code must read web to get it.
     */
    @Json(name = "order") var web: Int? = null
}
