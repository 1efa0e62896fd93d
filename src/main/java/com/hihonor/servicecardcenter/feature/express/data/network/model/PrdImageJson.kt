package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.gt2
import unnamed.it2

@it2(generateAdapter = true)
class PrdImageJson {
  @gt2(name = "integritySign") var integritySign: String? = null

  @gt2(name = "url") var url: String? = null
  @gt2(name = "heightPixels") var heightPixels: String? = null
  @gt2(name = "widthPixels") var widthPixels: String? = null

  /**
   * Check the product picture is valid
   *
   * @return whether valid
   */
  fun isValid(): Boolean {
    // The literal text "null" counts as absent, as do null and "". Width and height are not
    // checked.
    return !(url.isNullOrEmpty() || "null" == url)
  }
}
