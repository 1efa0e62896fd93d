/*
 * Pairs an optional CardBaseInfoModel with an optional CardParamModel; both start null until
 * assigned or read from JSON.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class DpRelativeCardInfoModel {
    /**
     * 卡片基础信息
     */
    @Json(name = "cardBaseInfo")
    var cardBaseInfo: CardBaseInfoModel? = null

    /**
     * 卡片参数
     */
    @Json(name = "cardParam")
    var cardParam: CardParamModel? = null
}
