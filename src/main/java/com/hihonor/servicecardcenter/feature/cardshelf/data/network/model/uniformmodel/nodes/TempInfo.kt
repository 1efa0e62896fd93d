package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 临时信息节点.
 */
@JsonClass(generateAdapter = true)
data class TempInfo(
  /**	基础信息	tempBaseInfo  */
  @Json(name = "tempBaseInfo")
  val tempBaseInfo: TempBaseInfo? = null,

  /**	展示信息	presentInfo	 */
  @Json(name = "presentInfo")
  val presentInfo: TempPresentInfo? = null

)
