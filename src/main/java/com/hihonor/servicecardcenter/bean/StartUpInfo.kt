package com.hihonor.servicecardcenter.bean

/**
 * start up time info
 */
data class StartUpInfo(
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var isUploadAppStartCost: Boolean = false
)
