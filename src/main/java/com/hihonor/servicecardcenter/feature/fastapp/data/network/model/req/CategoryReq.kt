/*
 * Request model for one category query, with a required code and type and an optional name,
 * serialized through a generated Moshi adapter.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryReq(
    /**
     *  分类码
     */
    @field:Json(name = "categoryCode")
    val categoryCode: String,

    /**
     *  分类类型
     */
    @field:Json(name = "categoryType")
    val categoryType: Int,

    /**
     * 分类名
     */
    val categoryName: String?
)
