package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Both lists default to null, so a missing key gives null, not an empty list.
 */
@li3(generateAdapter = true)
data class AllServicePageListJson(
    @field:ji3(name = "pageAppServiceList") val pageAppServiceList: List<AllServicePageJson>? = null,
    @field:ji3(name = "remainAppIdList") val remainAppIdList: List<AppIdAndNameJson>? = null
)
