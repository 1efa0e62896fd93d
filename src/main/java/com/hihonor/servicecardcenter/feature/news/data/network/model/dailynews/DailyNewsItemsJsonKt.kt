package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsItemsEntity
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.toDomainModel
import com.hihonor.servicecore.utils.toJson
import unnamed.DailyNewsItem

/**
 * Nested image and link become domain models only when present, so a missing one stays null.
 */
fun DailyNewsItemsJson.toDomainModel(): DailyNewsItem = DailyNewsItem(
    id = contentId,
    pubDate = pubTime,
    title = title,
    source = source,
    type = resourceType,
    newsType = newsType,
    subTitle = subtitle,
    description = digest,
    keywords = keywords,
    playCount = playCount,
    image = image?.toDomainModel(),
    linkModel = link?.toDomainModel(),
    newsCategory = newsCategory,
    audioUrl = audioUrl
)

/**
 * Image and link are stored as their toJson() output instead of nested objects, and a null one
 * stays null.
 */
fun DailyNewsItemsJson.toEntity(): DailyNewsItemsEntity = DailyNewsItemsEntity(
    contentId = contentId,
    pubTime = pubTime,
    title = title,
    source = source,
    resourceType = resourceType,
    newsType = newsType,
    subtitle = subtitle,
    digest = digest,
    keywords = keywords,
    playCount = playCount,
    image = image?.toJson(),
    link = link?.toJson(),
    newsCategory = newsCategory,
    audioUrl = audioUrl
)
