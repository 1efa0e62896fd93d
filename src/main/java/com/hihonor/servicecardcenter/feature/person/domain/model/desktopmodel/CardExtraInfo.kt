/*
 * Holds an optional minimum platform version for a card, null when absent.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model.desktopmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardExtraInfo(
    val minPlatformVersion: String? = null,
)
