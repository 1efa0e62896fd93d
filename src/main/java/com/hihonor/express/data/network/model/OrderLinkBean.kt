package com.hihonor.express.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * All four links are nullable and default to null, so absent keys leave them unset.
 */
@li3(generateAdapter = true)
class OrderLinkBean {
    @ji3(name = "nativeApp")
    var nativeApp: NativeAppBean? = null

    @ji3(name = "quickApp")
    var quickApp: QuickAppBean? = null

    @ji3(name = "sdk")
    var sdk: SdkBean? = null

    @ji3(name = "web")
    var web: WebBean? = null
}
