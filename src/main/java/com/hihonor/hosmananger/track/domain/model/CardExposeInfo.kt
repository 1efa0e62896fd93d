/*
 * Holds a card exposure record as two nullable strings. Both default to null, so JSON may omit
 * either one.
 */
package com.hihonor.hosmananger.track.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardExposeInfo(
    /**卡片归属的应用*/
    @Json(name = "widget_provider_content")
    val widgetContent: String? = null,
    @Json(name = "duration")
    val duration: String? = null,
)
