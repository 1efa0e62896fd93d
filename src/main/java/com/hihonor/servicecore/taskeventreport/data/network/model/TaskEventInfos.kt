package com.hihonor.servicecore.taskeventreport.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * 批量任务事件
 */
@li3(generateAdapter = true)
data class TaskEventInfos(
    @ji3(name = "taskEventInfos")
    val taskEventInfos: List<TaskEventJson>? = null
)
