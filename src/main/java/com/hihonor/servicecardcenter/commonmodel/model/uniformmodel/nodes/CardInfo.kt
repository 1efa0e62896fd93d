/*
 * Holds a card's six sections, each nullable. CardInfoJsonAdapter reads and writes each one under
 * the JSON key with the same name and leaves a property null when its key is absent.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class CardInfo(
    @field:Json(name = "cardBaseInfo")
    public val cardBaseInfo: CardBaseInfo?,
    @field:Json(name = "belongAppInfo")
    public val belongAppInfo: BelongAppInfo?,
    @field:Json(name = "cardParam")
    public val cardParam: CardParam?,
    @field:Json(name = "presentInfo")
    public val presentInfo: PresentInfo?,
    @field:Json(name = "cardMenuInfo")
    public val cardMenuInfo: CardMenuInfo?,
    @field:Json(name = "materialContent")
    public val materialContent: MaterialContent?
)
