/*
 * Network model of an operation's orderId and weight, both nullable and null when the key is
 * absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperationInfoJson(
    @Json(name = "orderId") val orderId: Int? = null,
    @Json(name = "weight") val weight: Int? = null
)
