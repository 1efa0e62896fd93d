package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import unnamed.em2
import unnamed.gm2

/**
 * Either part may be absent in JSON and then comes back null.
 */
@gm2(generateAdapter = true)
data class IconInfo(
    @em2(name = "iconBaseInfo") val iconBaseInfo: IconBaseInfo?,
    @em2(name = "presentInfo") val presentInfo: PresentInfo?
)
