/*
 * Moshi-serialized record of one operation entry; only exposureCount and clickStatus are var, so
 * callers can update those two in place.
 */
package com.hihonor.servicecore.reddot.model.database.model

import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperationInfo(
    val id: String,
    val location: String,
    val relativeId: String,
    val activityInfo: ActivityInfo?,
    var exposureCount: Int,
    var clickStatus: Int,
    val expireTime: Long,
    val exposureTime: Long,
    val sortIndex: Int
)
