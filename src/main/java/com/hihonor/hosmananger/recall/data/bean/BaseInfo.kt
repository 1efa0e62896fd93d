package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * resourceId alone is a var. Reassigning it changes equals and hashCode, which breaks lookups
 * while the object is a hash key.
 */
@li3(generateAdapter = true)
data class BaseInfo(
    @field:ji3(name = "bannerUid") val bannerUid: String?,
    @field:ji3(name = "cardUid") val cardUid: String?,
    @field:ji3(name = "resourceId") var resourceId: String?,
    @field:ji3(name = "serviceUid") val serviceUid: String?,
    @field:ji3(name = "resourceType") val resourceType: String?,
    @field:ji3(name = "relativeId") val relativeId: String?,
    @field:ji3(name = "sourceType") val sourceType: String?,
    @field:ji3(name = "uniqueId") val uniqueId: String?
)
