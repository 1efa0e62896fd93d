package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Only appIconUrl has no default, so a response without it fails to parse; any other missing key
 * leaves that field null.
 */
@li3(generateAdapter = true)
data class AllServicePageJson(
    @field:ji3(name = "appIconUrl") val appIconUrl: String,
    @field:ji3(name = "appName") val appName: String? = null,
    @field:ji3(name = "appId") val appId: String? = null,
    @field:ji3(name = "cardNum") val cardNum: Int? = null,
    @field:ji3(name = "serviceList") val serviceList: List<ServicePageListJson>? = null,
    @field:ji3(name = "showPackageName") val showPackageName: String? = null,
    @field:ji3(name = "type") val type: String? = null,
    @field:ji3(name = "recallType") val recallType: Int? = null,
    @field:ji3(name = "appDisplayName") val appDisplayName: String? = null
)
