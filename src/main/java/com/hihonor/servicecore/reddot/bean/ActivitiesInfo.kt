/*
 * Moshi model for a list of activity entries read from the activityInfos JSON key. The list may be
 * absent and then stays null.
 */
package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivitiesInfo(
    @Json(name = "activityInfos")
    var activityInfos: MutableList<ActivityInfo>? = null
)
