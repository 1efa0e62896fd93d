package com.hihonor.servicecardcenter.secondchannel.bean

import unnamed.ji3
import unnamed.li3

/**
 * monitorInfos must be present and non-null; an empty list is allowed.
 */
@li3(generateAdapter = true)
data class SecChannelReportRequest(
    @ji3(name = "monitorInfos") val monitorInfos: List<SecTrackMonitorInfo>,
)
