/*
 * One agreement sign entry, in which agrType and branchId are required while agree may be null or
 * absent in JSON.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AMSSignInfoBean(@Json(name = "agrType") val agrType: Int, @Json(name = "branchId")
  val branchId: Int, @Json(name = "agree") val isAgree: Boolean?)
