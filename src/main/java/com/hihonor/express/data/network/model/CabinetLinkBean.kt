/*
 * Holds up to four nullable link targets for a parcel locker, each null until set; Moshi pairs the
 * class with CabinetLinkBeanJsonAdapter.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 快递柜 跳转链接
 */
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
