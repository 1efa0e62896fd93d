package com.hihonor.servicecore.taskeventreport.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 批量任务事件
 */
@JsonClass(generateAdapter = true)
data class TaskEventInfos(
    @Json(name = "taskEventInfos")
    val taskEventInfos: List<TaskEventJson>? = null
)
