package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * NativeParamLinkModel native内链参数
 *
 */
@JsonAdapterMarker(generateAdapter = true)
class NativeParamLinkModel {
    @JsonField(name = "appName")
    var appName: String? = null

    @JsonField(name = "deepLink")
    var deepLink: String? = null

    /**
     * This is typed as String, like minVersionCode, so callers must parse it before comparing
     * numerically.
     */
    @JsonField(name = "minAndroidApiLevel")
    var minAndroidApiLevel: String? = null

    @JsonField(name = "minVersionCode")
    var minVersionCode: String? = null

    @JsonField(name = "pkgName")
    var pkgName: String? = null

}
