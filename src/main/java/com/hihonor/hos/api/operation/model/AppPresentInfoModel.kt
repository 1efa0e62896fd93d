package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * App相关信息
 */
@JsonAdapterMarker(generateAdapter = true)
class AppPresentInfoModel {
    /**
     * App应用名称
     */
    @JsonField(name = "appName")
    var appName: String? = null
}
