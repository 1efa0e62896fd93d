/*
 * Holds a menu's type, action type and action URL, each defaulting to null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuData(
  val menuType: String? = null,
  val actionType: String? = null,
  val actionUrl: String? = null
)
