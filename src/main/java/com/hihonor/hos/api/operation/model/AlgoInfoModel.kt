/*
 * Carries the algorithm id, group id and trace id as nullable strings; algoGroupId is a val, so
 * only the other two can be assigned.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 算法信息
 */
@JsonClass(generateAdapter = true)
class AlgoInfoModel {
    /**
     * 算法id
     */
    @Json(name = "algoId")
    var algoId:String? = null

    @Json(name = "algoGroupId")
    val algoGroupId:String? = null

    /**
     * 算法追踪id
     */
    @Json(name = "algoTraceId")
    var algoTraceId:String? = null
}
