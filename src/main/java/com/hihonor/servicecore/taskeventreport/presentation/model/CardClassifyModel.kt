/*
 * Moshi-serialized model holding one optional classification code, null by default.
 */
package com.hihonor.servicecore.taskeventreport.presentation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardClassifyModel(
    val classifyCode: String? = null
)
