package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * useStaticPic, materialId and traceId default to null, so callers may omit them.
 */
@li3(generateAdapter = true)
data class GetDetailForDeeplinkRequestBean(@ji3(name = "sourceIds") val sourceIds: List<String>?,
    @ji3(name = "cpId") val cpId: String?,
    @ji3(name = "useStaticPic") val useStaticPic: String? = null,
    @ji3(name = "materialId") val materialId: String? = null,
    @ji3(name = "traceId") val traceId: String? = null)
