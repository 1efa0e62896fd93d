/*
 * Mutable model for an ad's adId string and its MaterialModel, both null until set.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HwAdInfoModel {

    @Json(name = "adId")
    var adId: String? = null

    @Json(name = "material")
    var material: MaterialModel? = null
}
