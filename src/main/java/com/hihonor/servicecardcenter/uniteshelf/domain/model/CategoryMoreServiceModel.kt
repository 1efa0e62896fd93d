package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分类更多条目服务请求响应
 */
@JsonClass(generateAdapter = true)
data class CategoryMoreServiceModel(
    @Json(name = "remainServiceIds")
    val remainServiceIds: List<ResourceItem>?,
    @Json(name= "serviceList")
    val services: List<UniformModel>?
)
