/*
 * Holds an app's package name and id as read from the network; both are optional and stay null
 * when absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppBaseInfo(
    @Json(name = "appPkgName")
    val appPkgName: String? = null,
    @Json(name = "appId")
    val appId: String? = null,
)
