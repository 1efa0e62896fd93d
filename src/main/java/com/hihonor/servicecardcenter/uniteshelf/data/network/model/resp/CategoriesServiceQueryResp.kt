/*
 * Carries a nullable list of UniformModel services, read from the JSON key serviceList even though
 * the property is named services.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesServiceQueryResp(
    @Json(name = "serviceList")
    val services: List<UniformModel>?
)
