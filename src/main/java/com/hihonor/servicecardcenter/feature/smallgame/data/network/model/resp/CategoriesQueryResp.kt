package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：CategoriesQueryResp
 */
@JsonClass(generateAdapter = true)
data class CategoriesQueryResp(
    @Json(name = "categoryList") val categoryList: List<Category>?,
    @Json(name = "transMap") val transMap: Map<String, String>? = null
)
