package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * PreloadAppInfoModel 预拉应用信息
 *
 */
@JsonAdapterMarker(generateAdapter = true)
class PreloadAppInfoModel {
    @JsonField(name = "appPkgName")
    var appPkgName: String? = null

    /**
     * The model keeps this as a plain string and does not parse it.
     */
    @JsonField(name = "landingPageUrl")
    var landingPageUrl: String? = null

}
