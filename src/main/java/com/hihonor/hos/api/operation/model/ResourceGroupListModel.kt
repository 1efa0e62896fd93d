/*
 * Mutable holder whose five nullable properties all start null and map to the JSON keys in their
 * annotations; its adapter assigns them after construction.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class ResourceGroupListModel {
    @field:Json(name = "groupInfo")
    var groupInfo: GroupInfo? = null

    @field:Json(name = "recallSourceTypes")
    var recallSourceTypes: List<String>? = null

    @field:Json(name = "resources")
    var resources: List<Any>? = null

    @field:Json(name = "spaceCode")
    var spaceCode: String? = null

    @field:Json(name = "spaceQueryErrorCode")
    var spaceQueryErrorCode: String? = null
}
