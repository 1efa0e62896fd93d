package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.em2
import unnamed.gm2

/**
 * Every field is nullable, so an object with none of these keys parses with all four null.
 */
@gm2(generateAdapter = true)
data class BelongAppInfo(
    @field:em2(name = "id") val id: String?,

    @field:em2(name = "appName") val appName: String?,

    @field:em2(name = "appIconUrl") val appIconUrl: String?,

    @field:em2(name = "packageName") val packageName: String?
)
