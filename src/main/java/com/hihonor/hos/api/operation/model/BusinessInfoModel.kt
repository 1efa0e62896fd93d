/*
 * Groups nullable adInfo, algoInfo, deliverType, promoteTarget and an untyped shieldList, each
 * starting as null and mapped to a JSON key of the same name.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BusinessInfoModel {
    @Json(name = "adInfo")
    var adInfo: AdInfoModel? = null

    @Json(name = "algoInfo")
    var algoInfo: AlgoInfoModel? = null

    @Json(name = "deliverType")
    var deliverType: String? = null

    @Json(name = "promoteTarget")
    var promoteTarget: Int? = null

    @Json(name = "shieldList")
    var shieldList: Any? = null
}
