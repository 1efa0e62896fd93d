/*
 * Wire form of a related card. Both nested objects may be absent, in which case the generated
 * adapter leaves them at their null defaults.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RelativeCardInfoJson(
    @Json(name = "cardBaseInfo")
    val cardBaseInfo: CardBaseInfoJson? = null,
    @Json(name = "cardParam")
    val cardParam: CardParamJson? = null,
)
