package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.ji3
import unnamed.li3

/**
 * All three ids are nullable; absent keys yield null, not an error.
 */
@li3(generateAdapter = true)
data class AlgoInfo(
    @ji3(name = "algoId") val algoId: String?,
    @ji3(name = "algoTraceId") val algoTraceId: String?,
    @ji3(name = "algoGroupId") val algoGroupId: String?,
)
