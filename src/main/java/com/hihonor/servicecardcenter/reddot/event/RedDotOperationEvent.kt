/*
 * Holds five nullable strings, each defaulting to null, that Moshi maps under the @Json names
 * given. Those names equal the property names, so renaming a property leaves the JSON keys
 * unchanged.
 */
package com.hihonor.servicecardcenter.reddot.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedDotOperationEvent(
    @field:Json(name = "activityId")
    var activityId:       String? = null,
    @field:Json(name = "location")
    var location:         String? = null,
    @field:Json(name = "relativeId")
    var relativeId:       String? = null,
    @field:Json(name = "kkName")
    var kkName:           String? = null,
    @field:Json(name = "noticeType")
    var noticeType:       String? = null,
)
