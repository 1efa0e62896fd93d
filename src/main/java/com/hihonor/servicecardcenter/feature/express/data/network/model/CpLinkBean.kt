package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Any of the four targets may be null. getVailLinkList checks only nativeApp and web.
 */
@JsonClass(generateAdapter = true)
class CpLinkBean {


    @Json(name = "nativeApp")
    var nativeApp: NativeAppBean? = null

    @Json(name = "quickApp")
    var quickApp: QuickAppBean? = null

    @Json(name = "sdk")
    var sdk: SdkBean? = null

    @Json(name = "web")
    var web: WebBean? = null

}
