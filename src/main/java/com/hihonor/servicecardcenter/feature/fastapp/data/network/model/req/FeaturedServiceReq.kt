/*
 * Request body for featured services, with a nullable privacy switch, two optional mutable
 * identifier strings, a shelf type defaulting to "FASTSERVICE_CHOICE" and a required list of
 * category queries.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedServiceReq(

    /**
     *  是否开启隐私权限
     */
    @field:Json(name = "privacySwitch")
    val privacySwitch: Int?,

    /**
     * OAID
     */
    @field:Json(name = "oaid")
    var oaid: String? = null,

    /**
     * 荣耀 OAID
     */
    @field:Json(name = "honorOaid")
    var honorOaid: String? = null,

    /**
     *  服务卡货架类型值
     */
    @field:Json(name = "shelfType")
    val shelfType: String = "FASTSERVICE_CHOICE",

    /**
     * 分类查询参数
     */
    @field:Json(name = "categoryList")
    val categoryList: List<CategoryReq>
)
