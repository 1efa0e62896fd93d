/*
 * Response body holding the service list; the list is nullable and defaults to null when the key
 * is absent.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesDetailQueryResp(
    @field:Json(name = "serviceList")
    var serviceList: List<UniformModel>? = null,
)
