/*
 * Models an account-interaction payload with optional web, native-app and quick-app entries, each
 * defaulting to null when absent.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInteractionJson(
    @Json(name = "web")
    val web: WebJson? = null,

    @Json(name = "nativeApp")
    val nativeApp: NativeAppJson? = null,

    @Json(name = "quickApp")
    val quickApp: QuickAppJson? = null,
)
