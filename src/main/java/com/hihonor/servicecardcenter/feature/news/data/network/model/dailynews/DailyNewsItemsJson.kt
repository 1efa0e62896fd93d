/*
 * Holds one daily-news item's fields as they appear in JSON, with each property bound to the key
 * of the same name.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.LinkJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a payload missing any key still produces an
 * item, with that property left null.
 */
@JsonClass(generateAdapter = true)
data class DailyNewsItemsJson(
    @Json(name = "contentId")
    val contentId: String? = null,
    @Json(name = "pubTime")
    val pubTime: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "resourceType")
    val resourceType: String? = null,
    @Json(name = "newsType")
    val newsType: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "digest")
    val digest: String? = null,
    @Json(name = "keywords")
    val keywords: String? = null,
    @Json(name = "playCount")
    val playCount: String? = null,
    @Json(name = "image")
    val image: DailyNewsImageJson? = null,
    @Json(name = "link")
    val link: LinkJson? = null,
    @Json(name = "newsCategory")
    val newsCategory: String? = null,
    @Json(name = "audioUrl")
    val audioUrl: String? = null,
)
