/*
 * Moshi model of one activity entry whose start and end times arrive as strings and are also
 * offered as longs.
 */
package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The string getters are renamed getStartTimeText and getEndTimeText so that the Long-returning
 * getStartTime and getEndTime below can exist alongside them on the JVM.
 */
@JsonClass(generateAdapter = true)
data class ActivityInfo(
    @Json(name = "activityType")
    val activityType: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "startTime")
    @get:JvmName("getStartTimeText") val startTime: String?,
    @Json(name = "endTime")
    @get:JvmName("getEndTimeText") val endTime: String?,
    @Json(name = "location")
    var location: String?,
    @Json(name = "activityContent")
    var activityContent: RedDotOperation?
) {
    /**
     * A missing or non-numeric value such as "abc" gives 0, while "1700" gives 1700.
     */
    fun getStartTime() = startTime?.toLongOrNull() ?: 0L

    fun getEndTime(): Long = endTime?.toLongOrNull() ?: 0L
}
