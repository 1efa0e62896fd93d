package com.hihonor.servicecore.taskeventreport.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Both fields default to null, so an empty JSON object still deserializes.
 */
@li3(generateAdapter = true)
data class TaskEventJson(
    /**
     * 任务事件
     */
    @ji3(name = "taskType")
    val taskType: String? = null,

    /**
     * 任务事件
     */
    @ji3(name = "eventMap")
    val eventMap: HashMap<String, String>? = null
)
