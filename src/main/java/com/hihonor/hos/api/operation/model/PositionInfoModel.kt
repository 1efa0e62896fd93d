package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * PositionInfoModel 推荐位信息
 *
 */
@JsonAdapterMarker(generateAdapter = true)
class PositionInfoModel {
    /**
     * The index fields are nullable Int, so a missing key stays null instead of becoming zero.
     */
    @JsonField(name = "expectIndex")
    var expectIndex: Int?=null

    @JsonField(name = "indexWeight")
    var indexWeight: Int?=null

    @JsonField(name = "positionGroup")
    var positionGroup: String?=null

    @JsonField(name = "sortingIndex")
    var sortingIndex: Int?=null

}
