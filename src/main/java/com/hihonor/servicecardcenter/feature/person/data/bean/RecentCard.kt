package com.hihonor.servicecardcenter.feature.person.data.bean

import com.squareup.moshi.JsonClass

/**
 * 卡片信息
 *
 */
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
