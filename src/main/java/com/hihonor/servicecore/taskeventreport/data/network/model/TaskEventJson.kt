/*
 * Moshi model for one task event: an optional task type and an optional string-to-string event
 * map, both defaulting to null.
 */
package com.hihonor.servicecore.taskeventreport.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskEventJson(
    /**
     * 任务事件
     */
    @Json(name = "taskType")
    val taskType: String? = null,

    /**
     * 任务事件
     */
    @Json(name = "eventMap")
    val eventMap: HashMap<String, String>? = null
)
