/*
 * Copies a recent Hiboard fast-app record field by field into a RecentFastAppEntity for the
 * recent_fast_apps table, turning a null categoryId into an empty string.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

fun RecentHiboardFastAppEntity.toRecentFastAppEntity(): RecentFastAppEntity {
    return RecentFastAppEntity(
        serviceId = this.serviceId,
        clickTime = this.clickTime,
        clickSource = this.clickSource,
        picIconSmallUrl = this.picIconSmallUrl,
        cornerMarkUrl = this.cornerMarkUrl,
        serviceName = this.serviceName,
        categoryId = this.categoryId ?: "",
        brandName = this.brandName,
        actionlist = this.actionList
    )
}
