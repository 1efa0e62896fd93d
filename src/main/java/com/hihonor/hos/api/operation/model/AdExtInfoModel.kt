package com.hihonor.hos.api.operation.model

import unnamed.Json
import unnamed.JsonClass

/**
 * The adapter maps only buttonText and skips any other key when reading.
 */
@JsonClass(generateAdapter = true)
class AdExtInfoModel {
    @Json(name = "buttonText")
    var buttonText: String? = null
}
