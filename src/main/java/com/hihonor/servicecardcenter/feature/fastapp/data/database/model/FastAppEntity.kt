/*
 * Describes one fast app, used both as a fast_apps table row and as a Moshi JSON object.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * serviceId is the primary key, and serviceId and categoryId are the only non-null fields.
 */
@Entity(tableName = "fast_apps")
@JsonClass(generateAdapter = true)
data class FastAppEntity(
    @PrimaryKey val serviceId: String,
    val picIconSmallUrl: String?,
    val cornerMarkUrl: String?,
    val serviceName: String?,
    val categoryId: String,
    val brandName: String?,
    val algoTraceId: String?,
    val algoId: String?,
    val brief: String?,
    val adaptUserType: String?,
    val pState: String?,
    val actionlist: String?
)
