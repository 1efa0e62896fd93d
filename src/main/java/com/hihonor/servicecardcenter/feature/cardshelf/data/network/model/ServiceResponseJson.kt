/*
 * Wraps the response's serviceList of UniformModel entries, which stays null when the name is
 * absent.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ServiceResponseJson(
    @Json(name = "serviceList") var serviceList: List<UniformModel>? = null
)
