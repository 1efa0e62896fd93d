/*
 * Wraps the required list of events carried by one report.
 */
package com.hihonor.servicecardcenter.eventreport.data.database.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParamInfoEntity(
    val eventList: List<EventInfoEntity>
)
