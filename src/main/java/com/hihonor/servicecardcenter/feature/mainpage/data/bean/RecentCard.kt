/*
 * Holds one recent card's fields for a Moshi-generated adapter; only cardId is non-nullable, so
 * JSON must supply it.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentCard(
    val cardDeeplink: String?,
    val cardId: String,
    val cardType: Int?,
    val extras: String?,
    val size: String?,
    val widgetClass: String?,
    val widgetPackage: String?
)
