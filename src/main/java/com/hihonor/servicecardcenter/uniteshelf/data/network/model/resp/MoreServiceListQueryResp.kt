/*
 * Holds the result of a more-services query: a nullable ResourceItem list of remaining resources
 * and a nullable UniformModel list. Both default to null.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ResourceItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreServiceListQueryResp(
    @Json(name = "remainResourceItems")
    val remainResourceItems: List<ResourceItem>? = null,

    @Json(name = "serviceList")
    val serviceList: List<UniformModel>? = null
)
