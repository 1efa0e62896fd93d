package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * QuickAppParamLinkModel 快应用参数
 *
 */
@JsonAdapterMarker(generateAdapter = true)
class QuickAppParamLinkModel {
    @JsonField(name = "appName")
    var appName: String? = null

    @JsonField(name = "deepLink")
    var deepLink: String? = null

    /**
     * minPlatformVersion takes the place of NativeParamLinkModel's minAndroidApiLevel. Both
     * version fields are strings.
     */
    @JsonField(name = "minPlatformVersion")
    var minPlatformVersion: String? = null

    @JsonField(name = "minVersionCode")
    var minVersionCode: String? = null

    @JsonField(name = "pkgName")
    var pkgName: String? = null

}
