/*
 * Groups an app's base info, present info and ad info as nested nullable objects under keys of the
 * same name.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfoExt(
    @Json(name = "appBaseInfo") val appBaseInfo: AppBaseInfo?,
    @Json(name = "presentInfo") val presentInfo: PresentInfoForAppInfo?,
    @Json(name = "hwAdInfo") val hwAdInfo: HwAdInfo?
)
