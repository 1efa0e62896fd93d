package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.LinkJson
import unnamed.ji3
import unnamed.li3

/**
 * Every property defaults to null. The parameter order here must match the types passed to
 * getDeclaredConstructor in the adapter, or the reflective lookup fails.
 */
@li3(generateAdapter = true)
data class DailyNewsItemsJson(
    @ji3(name = "contentId")
    val contentId: String? = null,
    @ji3(name = "pubTime")
    val pubTime: String? = null,
    @ji3(name = "title")
    val title: String? = null,
    @ji3(name = "source")
    val source: String? = null,
    @ji3(name = "resourceType")
    val resourceType: String? = null,
    @ji3(name = "newsType")
    val newsType: String? = null,
    @ji3(name = "subtitle")
    val subtitle: String? = null,
    @ji3(name = "digest")
    val digest: String? = null,
    @ji3(name = "keywords")
    val keywords: String? = null,
    @ji3(name = "playCount")
    val playCount: String? = null,
    @ji3(name = "image")
    val image: DailyNewsImageJson? = null,
    @ji3(name = "link")
    val link: LinkJson? = null,
    @ji3(name = "newsCategory")
    val newsCategory: String? = null,
    @ji3(name = "audioUrl")
    val audioUrl: String? = null,
)
