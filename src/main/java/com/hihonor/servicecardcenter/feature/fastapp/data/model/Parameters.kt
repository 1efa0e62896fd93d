/*
 * Holds four JSON string parameters and converts them to domain and click-action types.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppParameters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parameters(
  @Json(name = "appId") val appId: String?,
  @Json(name = "key") val key: String?,
  @Json(name = "path") val path: String?,
  @Json(name = "type") val type: String?
) {

  /**
   * FastAppParameters takes them in the order appId, type, path, key.
   */
  fun convertFastAppParameters() = FastAppParameters(appId, type, path, key)

  /**
   * A null type gives 0 and "3" gives 3; a non-integer type throws NumberFormatException. appId
   * fills both of the first two arguments.
   */
  fun convertSdkAction() = SdkAction(appId, appId, path, type?.toInt() ?: 0)
}
