package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.gt2
import unnamed.it2

@it2(generateAdapter = true)
class PrdImageUrlJson {
  /**
   * Each size is independent and may be null. Callers should check isValid on whichever one they
   * use.
   */
  @gt2(name = "large") var large: PrdImageJson? = null
  @gt2(name = "small") var small: PrdImageJson? = null
  @gt2(name = "medium") var medium: PrdImageJson? = null
}
