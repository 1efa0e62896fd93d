/*
 * Holds the single optional minPlatformVersion value that CardExtraInfoJsonAdapter reads and
 * writes.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardExtraInfo(
    val minPlatformVersion: String? = null
)
