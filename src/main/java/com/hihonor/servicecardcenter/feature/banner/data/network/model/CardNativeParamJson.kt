package com.hihonor.servicecardcenter.feature.banner.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Missing and null keys both leave serviceKey null.
 */
@li3(generateAdapter = true)
data class CardNativeParamJson(
    @ji3(name = "serviceKey") val serviceKey: String? = null
)
