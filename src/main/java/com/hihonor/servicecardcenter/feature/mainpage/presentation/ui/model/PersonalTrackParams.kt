/*
 * Fixed tracking identifiers for the personal center page: page ID, name and event ID.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.model

import unnamed.BaseTrackParams

class PersonalTrackParams : BaseTrackParams() {
    override var tpID: String = "S10"
    override var tpName: String = "personal_center"
    val eventId: String = "880601101"
}
