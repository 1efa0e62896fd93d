/*
 * Holds the name shown for an app, or null when the server sends none.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppPresentInfo(
    @Json(name = "appName")
    val appName: String? = null,
)
