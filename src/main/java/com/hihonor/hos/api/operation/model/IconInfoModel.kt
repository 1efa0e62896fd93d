package com.hihonor.hos.api.operation.model

import unnamed.Json
import unnamed.JsonClass

/**
 * Properties are mutable with null defaults so the adapter can build an empty instance and fill
 * it.
 */
@JsonClass(generateAdapter = true)
class IconInfoModel {
    @Json(name = "iconBaseInfo")
    var iconBaseInfo: IconBaseInfoModel? = null

    @Json(name = "presentInfo")
    var presentInfo: IconPresentInfoModel? = null
}
