package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import unnamed.em2
import unnamed.gm2

/**
 * Every field is nullable, so a JSON object missing any of these keys still builds.
 */
@gm2(generateAdapter = true)
data class IconBaseInfo(
    @em2(name = "cpId") val cpId: String?,
    @em2(name = "pState") val pState: String?,
    @em2(name = "serviceId") val serviceId: String?,
    @em2(name = "serviceUId") val serviceUId: String?,
    @em2(name = "tags") val tags: List<String>?,
    @em2(name = "categoryInfo") val categoryInfo: CategoryInfo?
)
