package com.hihonor.hos.api.operation.model

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
class HwAdInfoModel {

    @Json(name = "adId")
    var adId: String? = null

    @Json(name = "material")
    var material: MaterialModel? = null
}
