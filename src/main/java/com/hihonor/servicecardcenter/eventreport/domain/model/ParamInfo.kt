/*
 * Carries the report's events as a mutable list that callers can modify in place.
 */
package com.hihonor.servicecardcenter.eventreport.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParamInfo(val eventList: MutableList<EventInfo>)
