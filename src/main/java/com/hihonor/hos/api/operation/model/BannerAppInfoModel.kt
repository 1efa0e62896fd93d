package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * App entry for a banner. Keys match the property names exactly, and all are optional strings.
 */
@JsonAdapterMarker(generateAdapter = true)
class BannerAppInfoModel {
    /**
     * 应用id
     */
    @JsonField(name = "appId")
    var appId: String? = null

    /**
     * 应用名称
     */
    @JsonField(name = "appName")
    var appName: String? = null

    /**
     * 应用包名
     */
    @JsonField(name = "pkgName")
    var pkgName: String? = null
}
