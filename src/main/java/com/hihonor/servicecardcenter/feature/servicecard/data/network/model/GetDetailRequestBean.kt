package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * All four fields are nullable with no defaults, so each must be passed.
 */
@li3(generateAdapter = true)
data class GetDetailRequestBean(@ji3(name = "serviceIds") val serviceIds: List<String>?,
    @ji3(name = "serviceKeys") val serviceKeys: List<String>?, @ji3(name = "showAppInfo")
    val showAppInfo: Int?, @ji3(name = "showRelative") val showRelative: Int?)
