/*
 * Holds one Weibo list item as Moshi reads it from the network. Every field is nullable and
 * defaults to null, so any key missing from the JSON leaves that property null.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.LinkJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeiboItemsJson(
    @field:Json(name = "orderNo") val orderNo: String? = null,
    @field:Json(name = "link") val link: LinkJson? = null,
    @field:Json(name = "typeImage") val typeImage: String? = null,
    @field:Json(name = "index") val index: String? = null,
    @field:Json(name = "word") val word: String? = null,
    @field:Json(name = "type") val type: String? = null,
)
