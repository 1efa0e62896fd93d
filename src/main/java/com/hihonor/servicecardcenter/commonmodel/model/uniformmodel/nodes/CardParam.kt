package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * cardType is a boxed Int? so a missing "cardType" stays null instead of becoming 0.
 */
@JsonAdapterMarker(generateAdapter = true)
public data class CardParam(
    @field:JsonField(name = "cardType")
    public val cardType: Int?,
    @field:JsonField(name = "jsParam")
    public val jsParam: JsParam?,
    @field:JsonField(name = "nativeParam")
    public val nativeParam: NativeParamOfBanner?,
    @field:JsonField(name = "widgetParam")
    public val widgetParam: WidgetParam?
)
