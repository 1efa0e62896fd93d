package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.em2
import unnamed.gm2

/**
 * cpId, cpName and appName are var, so they can change after parsing, and toJson writes whatever
 * they hold at that point.
 */
@gm2(generateAdapter = true)
data class BaseInfo(
    @field:em2(name = "resourceType") val resourceType: String?,

    @field:em2(name = "relativeId") val relativeId: String?,

    @field:em2(name = "sourceType") val sourceType: String?,

    @field:em2(name = "bannerUid") val bannerUid: String?,

    @field:em2(name = "serviceUid") val serviceUid: String?,

    @field:em2(name = "cardUid") val cardUid: String?,

    @field:em2(name = "cpId") var cpId: String?,

    @field:em2(name = "cpName") var cpName: String?,

    @field:em2(name = "appName") var appName: String?
)
