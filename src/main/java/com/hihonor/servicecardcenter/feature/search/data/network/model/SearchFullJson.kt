/*
 * Holds the optional resourceList read from the "resourceList" JSON key; null means the key was
 * missing or null.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFullJson(
    /**
     * 搜索结果
     */
    @Json(name = "resourceList")
    val resourceList: List<UniformModel>?,
)
