/*
 * Holds the response for loading more services: remaining resource items and a service list, each
 * null when the JSON omits it.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.ResourceItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreServiceListQueryResp(
    @Json(name = "remainResourceItems") val remainResourceItems: List<ResourceItem>?   =null,
    @Json(name = "serviceList") val serviceList: List<UniformModel>? =null
)
