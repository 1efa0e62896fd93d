package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * Entity for rapid service details.
 *
 * Mapped to the [rapid_apps_new] table.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "rapid_apps_new")
data class RapidFastAppEntity(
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

    val actionlist: String?,
)
