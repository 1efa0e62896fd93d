package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each size variant is optional and defaults to null. Callers must handle any combination of
 * missing sizes.
 */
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
