package com.hihonor.servicecore.reddot.bean

import unnamed.ji3
import unnamed.li3

@li3(generateAdapter = true)
data class ActivityInfo(
    @ji3(name = "activityType")
    val activityType: String?,
    @ji3(name = "id")
    val id: String?,
    @ji3(name = "startTime")
    val startTime: String?,
    @ji3(name = "endTime")
    val endTime: String?,
    @ji3(name = "location")
    var location: String?,
    @ji3(name = "activityContent")
    var activityContent: RedDotOperation?
) {
    /**
     * Null or non-numeric text gives 0L; "123" gives 123L.
     */
    fun getStartTime() = startTime?.toLongOrNull() ?: 0L

    fun getEndTime(): Long = endTime?.toLongOrNull() ?: 0L
}
