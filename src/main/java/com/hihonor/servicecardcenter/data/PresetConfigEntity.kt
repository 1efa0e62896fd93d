/*
 * Moshi-serializable config record with three optional string fields, each defaulting to null.
 */
package com.hihonor.servicecardcenter.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresetConfigEntity(
    val configType: String? = null,
    val configTarget: String? = null,
    val configMeta: String? = null,
)
