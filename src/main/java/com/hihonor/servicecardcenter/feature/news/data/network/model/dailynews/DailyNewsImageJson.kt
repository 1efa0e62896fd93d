/*
 * Holds up to four size variants of a news image, each parsed as a DailyNewsImageDetailJson and
 * left null when its key is missing. It converts them to the domain DailyNewsImages by mapping
 * each present variant and passing the results by position in small, large, medium, original
 * order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DailyNewsImages

@JsonClass(generateAdapter = true)
public data class DailyNewsImageJson(
    @Json(name = "small")
    public val small: DailyNewsImageDetailJson? = null,
    @Json(name = "large")
    public val large: DailyNewsImageDetailJson? = null,
    @Json(name = "medium")
    public val medium: DailyNewsImageDetailJson? = null,
    @Json(name = "original")
    public val original: DailyNewsImageDetailJson? = null
)

/**
 * DailyNewsImageJson转换为domain层DailyNewsImages的扩展函数
 */
public fun DailyNewsImageJson.toDomainModel(): DailyNewsImages =
  DailyNewsImages(
            small?.toDomainModel(),
            large?.toDomainModel(),
            medium?.toDomainModel(),
            original?.toDomainModel())
