package com.hihonor.servicecardcenter.data

import unnamed.JsonAdapterMarker

/**
 * Every field is optional and defaults to null when its key is absent.
 */
@JsonAdapterMarker(generateAdapter = true)
data class PresetConfigEntity(
    val configType: String? = null,
    val configTarget: String? = null,
    val configMeta: String? = null,
)
