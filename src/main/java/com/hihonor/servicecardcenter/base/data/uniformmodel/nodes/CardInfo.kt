/*
 * Holds one card's JSON record as five optional parts: base info, owning app, card parameters,
 * presentation info and menu. Moshi reads and writes it through CardInfoJsonAdapter.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BelongAppInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key missing from the JSON leaves that part null instead of
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
public data class CardInfo(
    @field:Json(name = "cardBaseInfo") val cardBaseInfo: CardBaseInfo?,
    @field:Json(name = "belongAppInfo") val belongAppInfo: BelongAppInfo?,
    @field:Json(name = "cardParam") val cardParam: CardParam?,
    @field:Json(name = "presentInfo") val presentInfo: PresentInfo?,
    @field:Json(name = "cardMenuInfo") val cardMenuInfo: CardMenuInfo?
)
