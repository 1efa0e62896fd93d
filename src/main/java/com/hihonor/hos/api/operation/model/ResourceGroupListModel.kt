package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * This model is mutable with null defaults, so the adapter can construct it empty and assign only
 * the keys present.
 */
@JsonAdapterMarker(generateAdapter = true)
class ResourceGroupListModel {
    @field:JsonField(name = "groupInfo")
    var groupInfo: GroupInfo? = null

    @field:JsonField(name = "recallSourceTypes")
    var recallSourceTypes: List<String>? = null

    @field:JsonField(name = "resources")
    var resources: List<Any>? = null

    @field:JsonField(name = "spaceCode")
    var spaceCode: String? = null

    @field:JsonField(name = "spaceQueryErrorCode")
    var spaceQueryErrorCode: String? = null
}
