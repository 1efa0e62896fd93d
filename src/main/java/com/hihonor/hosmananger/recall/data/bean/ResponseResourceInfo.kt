/*
 * Holds a request id and a list of space resource groups; both default to null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ResponseResourceInfo(
    @field:Json(name = "requestId")
    val requestId: String? = null,
    @field:Json(name = "spaceResourceGroupList")
    var spaceResourceGroupList: List<SpaceResourceGroup>? = null,
)
