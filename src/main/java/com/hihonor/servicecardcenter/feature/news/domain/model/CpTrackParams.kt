/*
 * Fixed tracking identifiers for the cp_setting page: page ID, name and event ID.
 */
package com.hihonor.servicecardcenter.feature.news.domain.model

import unnamed.BaseTrackParams

class CpTrackParams : BaseTrackParams() {
    override var tpID: String = "S50"
    override var tpName: String = "cp_setting"
    val eventId: String = "880601100"
}
