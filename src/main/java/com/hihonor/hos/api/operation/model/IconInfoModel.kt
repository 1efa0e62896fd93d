/*
 * Mutable model that nests an IconBaseInfoModel under iconBaseInfo and an IconPresentInfoModel
 * under presentInfo, both null until set.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IconInfoModel {
    @Json(name = "iconBaseInfo")
    var iconBaseInfo: IconBaseInfoModel? = null

    @Json(name = "presentInfo")
    var presentInfo: IconPresentInfoModel? = null
}
