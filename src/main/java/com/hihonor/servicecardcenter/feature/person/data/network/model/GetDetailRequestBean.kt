package com.hihonor.servicecardcenter.feature.person.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Every field is nullable and has no default, so a caller must pass all four.
 */
@li3(generateAdapter = true)
data class GetDetailRequestBean(
    @ji3(name = "serviceIds") val serviceIds: List<String>?,
    @ji3(name = "serviceKeys") val serviceKeys: List<String>?,
    @ji3(name = "showAppInfo") val showAppInfo: Int?,
    @ji3(name = "showRelative") val showRelative: Int?
)
