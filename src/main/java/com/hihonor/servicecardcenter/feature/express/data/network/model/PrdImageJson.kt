/*
 * JSON image entry holding a URL, pixel sizes kept as strings and integritySign, plus a check that
 * the URL is usable.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PrdImageJson {
  @Json(name = "integritySign") var integritySign: String? = null

  @Json(name = "url") var url: String? = null
  @Json(name = "heightPixels") var heightPixels: String? = null
  @Json(name = "widthPixels") var widthPixels: String? = null

  /**
   * Check the product picture is valid
   *
   * @return whether valid
   */
  fun isValid(): Boolean {
    // Rejects null, "" and the literal text "null"; any other URL, even one made only of spaces,
    // counts as valid.
    return !(url.isNullOrEmpty() || "null" == url)
  }
}
