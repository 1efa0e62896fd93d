package com.hihonor.servicecardcenter.feature.fastapp.data.model

import unnamed.ji3
import unnamed.li3

/**
 * All four fields are nullable, so any may be absent.
 */
@li3(generateAdapter = true)
data class FastAppSearchParameters(
    @param:ji3(name = "appId") val appId: String?,
    @param:ji3(name = "key") val key: String?,
    @param:ji3(name = "path") val path: String?,
    @param:ji3(name = "type") val type: String?
)
