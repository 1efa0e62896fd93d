package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 服务详情列表查询列表
 *
 * @property serviceIds 服务id
 */
@JsonClass(generateAdapter = true)
data class ServicesDetailQueryReq(

    @field:Json(name = "serviceIds")
    val serviceIds: List<String>?

)
