/*
 * Holds the four optional, nullable fields of an SDK parameter node as they appear under the same
 * JSON names.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkParam(
  @Json(name = "minVersionCode") val minVersionCode : String?,
  @Json(name = "parameters") val parameters : Parameters?,
  @Json(name = "pkgName") val pkgName : String?,
  @Json(name = "extParam") val extParam : ExtParam?
)
