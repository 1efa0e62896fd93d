/*
 * Holds recommendation slot placement data: three optional integers (expectIndex, indexWeight,
 * sortingIndex) and an optional positionGroup string, all null until set.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * PositionInfoModel 推荐位信息
 *
 */
@JsonClass(generateAdapter = true)
class PositionInfoModel {
    @Json(name = "expectIndex")
    var expectIndex: Int?=null

    @Json(name = "indexWeight")
    var indexWeight: Int?=null

    @Json(name = "positionGroup")
    var positionGroup: String?=null

    @Json(name = "sortingIndex")
    var sortingIndex: Int?=null

}
