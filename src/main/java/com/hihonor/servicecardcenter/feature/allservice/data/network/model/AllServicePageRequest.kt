package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * The property is named count but is serialized under the JSON key appIdList.
 */
@li3(generateAdapter = true)
data class AllServicePageRequest(
    @field:ji3(name = "appIdList") val count: List<AppIdAndNameJson>? = null
)
