package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 关联的卡片信息
 */
@JsonClass(generateAdapter = true)
data class DpRelativeCardInfo(

    /**
     * 卡片基本信息
     */
    @Json(name = "cardBaseInfo")
    val cardBaseInfo: CardBaseInfo?,
    /**
     * 卡片参数
     */
    @Json(name = "cardParam")
    val cardParam: CardParam?,
)
