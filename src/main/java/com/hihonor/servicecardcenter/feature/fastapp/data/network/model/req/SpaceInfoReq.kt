package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import unnamed.Json
import unnamed.JsonClass

/**
 * spaceCode defaults to null, so "{}" decodes to an instance with null spaceCode.
 */
@JsonClass(generateAdapter = true)
data class SpaceInfoReq(@field:Json(name = "spaceCode") val spaceCode: String? = null)
