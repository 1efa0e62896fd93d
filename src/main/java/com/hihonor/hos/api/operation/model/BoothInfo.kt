/*
 * Holds a booth's required, non-null boothId plus optional width, height and specTransCount that
 * default to null, for Moshi code generation.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BoothInfo(@field:Json(name = "boothId") var boothId: String, @field:Json(name = "boothWidth") var boothWidth: Int? = null, @field:Json(name = "boothHeight") var boothHeight: Int? = null, @field:Json(name = "specTransCount") var specTransCount: Int? = null)
