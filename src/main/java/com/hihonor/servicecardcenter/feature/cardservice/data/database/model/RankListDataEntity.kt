/*
 * Describes one rank list entry that is both a Room row in rank_list_data, keyed by rankId, and a
 * Moshi JSON model whose field names match its keys.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(tableName = "rank_list_data")
@JsonClass(generateAdapter = true)
data class RankListDataEntity(
    @PrimaryKey
    @Json(name = "rankId")
    val rankId: String,

    @Json(name = "orderId")
    val orderId: String?,

    @Json(name = "rankName")
    val rankName: String?,

    @Json(name = "rankType")
    val rankType: String?,

    @Json(name = "serviceType")
    val serviceType: String?
)
