package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import unnamed.JsonClass
import unnamed.JsonField

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：CategoriesQueryResp
 */
@JsonClass(generateAdapter = true)
data class CategoriesQueryResp(
    @JsonField(name = "categoryList") val categoryList: List<Category>?,
    @JsonField(name = "transMap") val transMap: Map<String, String>? = null
)
