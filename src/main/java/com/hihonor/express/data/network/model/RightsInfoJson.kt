/*
 * Holds the optional list of rights links, null until a value is assigned.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RightsInfoJson {
  @Json(name = "rightsLink")
  var rightsLink: List<CpLinkBean>? = null
}
