/*
 * Holds a category service query response, mapping the JSON key serviceList to the property
 * services, which may be null.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesServiceQueryResp(
    @Json(name = "serviceList")  val services: List<UniformModel>?,
)
