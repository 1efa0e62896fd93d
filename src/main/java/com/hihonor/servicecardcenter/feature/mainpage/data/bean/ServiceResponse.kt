/*
 * Moshi-serialized response body that holds an optional list of UniformModel items under the JSON
 * key serviceList.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceResponse(
	@field:Json(name = "serviceList")
	var serviceList: List<UniformModel>? = null
)
