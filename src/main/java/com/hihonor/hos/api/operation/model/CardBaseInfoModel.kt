/*
 * Seven nullable string fields carry a card's ids, size, pState, preview type and service ids.
 * Each starts as null, and its JSON key matches the property name so the generated adapter can map
 * it.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardBaseInfoModel {
    /***
     * 卡片id
     */
    @Json(name = "cardId")
    var cardId: String? = null //卡片id

    /***
     * 尺寸
     */
    @Json(name = "cardSize")
    var cardSize: String? = null //尺寸

    /***
     * 唯一标识
     */
    @Json(name = "cardUid")
    var cardUid: String? = null

    @Json(name = "pState")
    var pState: String? = null

    /***
     * 预览方式
     */
    @Json(name = "previewType")
    var previewType: String? = null //预览方式

    @Json(name = "serviceId")
    var serviceId: String? = null

    @Json(name = "serviceUid")
    var serviceUid: String? = null
}
