package com.hihonor.express.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 快递柜 跳转链接
 */
@JsonAdapterMarker(generateAdapter = true)
class CabinetLinkBean {

    /**
     * Each link kind is optional; an absent key leaves it null.
     */
    @JsonField(name = "nativeApp")
    var nativeApp: NativeAppBean? = null

    @JsonField(name = "quickApp")
    var quickApp: QuickAppBean? = null

    @JsonField(name = "sdk")
    var sdk: SdkBean? = null

    @JsonField(name = "web")
    var web: WebBean? = null
}
