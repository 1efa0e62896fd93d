package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All six sections are nullable, so a card object missing any of them still parses. The JsonField
 * names must match the keys in CardInfoJsonAdapter.options.
 */
@JsonAdapterMarker(generateAdapter = true)
public data class CardInfo(
    @field:JsonField(name = "cardBaseInfo")
    public val cardBaseInfo: CardBaseInfo?,
    @field:JsonField(name = "belongAppInfo")
    public val belongAppInfo: BelongAppInfo?,
    @field:JsonField(name = "cardParam")
    public val cardParam: CardParam?,
    @field:JsonField(name = "presentInfo")
    public val presentInfo: PresentInfo?,
    @field:JsonField(name = "cardMenuInfo")
    public val cardMenuInfo: CardMenuInfo?,
    @field:JsonField(name = "materialContent")
    public val materialContent: MaterialContent?
)
