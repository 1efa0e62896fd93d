package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 应用扩展信息
 */
@JsonAdapterMarker(generateAdapter = true)
class AppExInfoModel {
    /**
     * This is a nested object. Both a missing key and a JSON null leave it null.
     */
    @JsonField(name = "appBaseInfo")
    var appBaseInfo: AppBaseInfoModel? = null

    // 广告信息
    @JsonField(name = "hwAdInfo")
    var hwAdInfo: HwAdInfoModel? = null

    // App相关信息
    @JsonField(name = "presentInfo")
    var presentInfo: AppPresentInfoModel? = null
}
