/*
 * Maps a stored monitorLinkEvent row to MonitorLinkEventInfo, passing url and then timeStamp by
 * position.
 */
package com.hihonor.servicecardcenter.feature.monitorlink.data.model

import unnamed.MonitorLinkEventInfo

fun MonitorLinkEventEntity.toDomainModel(): MonitorLinkEventInfo{
    return MonitorLinkEventInfo(
        this.url,
        this.timeStamp
    )
}
