/*
 * Groups full-text search results into three optional lists of UniformModel, and isEmpty reports
 * whether all three are empty or null.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFullInfo(
    @Json(name = "quickService")
    val quickService: List<UniformModel>? = listOf(),
    @Json(name = "miniGame")
    val miniGame: List<UniformModel>? = listOf(),
    @Json(name = "permanentService")
    val permanentService: List<UniformModel>? = listOf(),
) {
    /**
     * 判断搜索结果是否为空
     */
    fun isEmpty(): Boolean {
        // isNullOrEmpty is used because a JSON null can make any list null, even though the
        // default is an empty list.
        return quickService.isNullOrEmpty() && miniGame.isNullOrEmpty() && permanentService.isNullOrEmpty()
    }
}
