/*
 * Groups four nested link beans under the nativeApp, quickApp, sdk and web keys. Each stays null
 * when its key is missing, so callers must check each one before use.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderLinkBean {
    @Json(name = "nativeApp")
    var nativeApp: NativeAppBean? = null

    @Json(name = "quickApp")
    var quickApp: QuickAppBean? = null

    @Json(name = "sdk")
    var sdk: SdkBean? = null

    @Json(name = "web")
    var web: WebBean? = null

}
