/*
 * Holds a card's numeric type and three optional parameter blocks. Each is read from the JSON key
 * with the same name and left null when that key is absent.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class CardParam(
    @field:Json(name = "cardType")
    public val cardType: Int?,
    @field:Json(name = "jsParam")
    public val jsParam: JsParam?,
    @field:Json(name = "nativeParam")
    public val nativeParam: NativeParamOfBanner?,
    @field:Json(name = "widgetParam")
    public val widgetParam: WidgetParam?
)
