/*
 * Pairs an optional card base info with an optional card parameter, each read from and written to
 * JSON under its own property name.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DpRelativeCardInfo(
    @Json(name = "cardBaseInfo")
    val cardBaseInfo: CardBaseInfo?,
    @Json(name = "cardParam")
    val cardParam: CardParam?
)
