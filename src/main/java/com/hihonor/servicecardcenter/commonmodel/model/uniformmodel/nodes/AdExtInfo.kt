/*
 * Holds the optional button text read from or written to one JSON object.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdExtInfo(@field:Json(name = "buttonText") val buttonText: String?)
