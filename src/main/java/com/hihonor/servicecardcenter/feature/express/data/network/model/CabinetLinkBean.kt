/*
 * Moshi-mapped holder for the four optional link targets of a cabinet (native app, quick app, SDK
 * and web), each null when absent.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CabinetLinkBean {
    @Json(name = "nativeApp")
    var nativeApp: NativeAppBean? = null
    @Json(name = "quickApp")
    var quickApp: QuickAppBean? = null
    @Json(name = "sdk")
    var sdk: SdkBean? = null
    @Json(name = "web")
    var web: WebBean? = null
}
