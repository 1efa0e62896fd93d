package com.hihonor.servicecore.taskeventreport.presentation.model

import unnamed.JsonAdapterMarker

/**
 * When classifyCode is absent from the JSON, the generated adapter falls back to this default.
 */
@JsonAdapterMarker(generateAdapter = true)
data class CardClassifyModel(
    val classifyCode: String? = null
)
