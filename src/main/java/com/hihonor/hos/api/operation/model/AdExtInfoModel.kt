/*
 * Holds the button text of an ad, read from the JSON key buttonText.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdExtInfoModel {
    @Json(name = "buttonText")
    var buttonText: String? = null
}
