/*
 * Holds a nullable preset space code and its nullable list of configs.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresetSpaceBean(
  val presetSpaceCode: String? = null,
  val configs: List<PresetConfigBean>? = null
)
