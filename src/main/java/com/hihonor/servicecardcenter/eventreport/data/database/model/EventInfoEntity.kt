/*
 * Describes one reported event: eventType, operateTime and trackData are required, while category,
 * position and exposure fields are optional and default to null.
 */
package com.hihonor.servicecardcenter.eventreport.data.database.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventInfoEntity(
    val eventType: String,
    val operateTime: Long,
    val categoryCode: String? = null,
    val posCategory: Int? = null,
    val posInCategory: Int? = null,
    val exposureType: Int? = null,
    val trackData: String
)
