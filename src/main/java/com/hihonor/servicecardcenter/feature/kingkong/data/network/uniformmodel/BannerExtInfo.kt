package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.em2
import unnamed.gm2

/**
 * Nullable so that a missing dpRelativeCardInfo key gives null rather than an error.
 */
@gm2(generateAdapter = true)
data class BannerExtInfo(
    @field:em2(name = "dpRelativeCardInfo") val dpRelativeCardInfo: DpRelativeCardInfo?
)
