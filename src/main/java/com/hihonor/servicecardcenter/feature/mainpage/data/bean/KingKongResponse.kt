package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 金刚位实体类
 */
@JsonClass(generateAdapter = true)
data class KingKongResponse(
    @Json(name = "bizCode")
    val bizCode: String? = null,
    @Json(name = "hasMore")
    val hasMore: Boolean? = null,
    @Json(name = "resources")
    val spaceResourceGroupList: List<UniformModel>? = null
)
