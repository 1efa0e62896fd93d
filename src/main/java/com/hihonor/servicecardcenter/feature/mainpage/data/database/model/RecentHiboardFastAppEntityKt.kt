/*
 * Maps a Hiboard recent fast-app record to RecentFastAppEntity field by field, replacing a null
 * categoryId with an empty string and passing actionList through as unparsed text.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

fun RecentHiboardFastAppEntity.toRecentFastAppEntity(): RecentFastAppEntity {
    return RecentFastAppEntity(
        serviceId = serviceId,
        clickTime = clickTime,
        clickSource = clickSource,
        picIconSmallUrl = picIconSmallUrl,
        cornerMarkUrl = cornerMarkUrl,
        serviceName = serviceName,
        categoryId = categoryId ?: "",
        brandName = brandName,
        actionlist = actionList
    )
}
