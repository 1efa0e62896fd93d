/*
 * Describes one reported event. Type, operate time and track data are required, while the
 * category, position, exposure and classify fields may be absent.
 */
package com.hihonor.servicecardcenter.eventreport.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventInfo(
    val eventType: String,
    val operateTime: Long,
    val categoryCode: String? = null,
    val posCategory: Int? = null,
    val posInCategory: Int? = null,
    val exposureType: Int? = null,
    val trackData: String,
    val classifyCode: String? = null
)
