package com.hihonor.hos.api.operation.model

import unnamed.JsonClass
import unnamed.JsonField

/**
 * Either part stays null when the JSON lacks its key.
 */
@JsonClass(generateAdapter = true)
class DpRelativeCardInfoModel {
    /**
     * 卡片基础信息
     */
    @JsonField(name = "cardBaseInfo")
    var cardBaseInfo: CardBaseInfoModel? = null

    /**
     * 卡片参数
     */
    @JsonField(name = "cardParam")
    var cardParam: CardParamModel? = null
}
