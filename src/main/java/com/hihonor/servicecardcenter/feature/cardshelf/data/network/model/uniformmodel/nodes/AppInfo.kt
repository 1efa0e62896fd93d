package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both parts default to null, so a missing key leaves that part null.
 */
@JsonClass(generateAdapter = true)
data class AppInfo(
    @Json(name = "appBaseInfo")
    val appBaseInfo: AppBaseInfo? = null,
    @Json(name = "presentInfo")
    val presentInfo: AppPresentInfo? = null,
)
