/*
 * Supplies fixed tracking identifiers for one page by overriding the base tpID and tpName and
 * adding a constant event id.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import unnamed.BaseTrackParams

class ExtraServiceTrackParams: BaseTrackParams() {
    override var tpID: String = "SB1"
    override var tpName: String = "extra_service_page"
    val eventId: String = "880601101"
}
