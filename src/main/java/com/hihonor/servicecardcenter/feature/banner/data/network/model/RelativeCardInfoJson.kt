/*
 * Optional card base info paired with optional card parameters; either one is null when its key is
 * absent.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RelativeCardInfoJson(
    @field:Json(name = "cardBaseInfo")
    val cardBaseInfo: CardBaseInfoJson? = null,
    @field:Json(name = "cardParam")
    val cardParam: CardParamJson? = null
)
