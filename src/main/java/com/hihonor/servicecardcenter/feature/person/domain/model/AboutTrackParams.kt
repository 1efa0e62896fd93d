/*
 * Tracking parameters for the about page: an overridden ID and name plus a fixed event ID.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import unnamed.BaseTrackParams as ThirdPartyInfo

class AboutTrackParams : ThirdPartyInfo() {
    override var tpID: String = "S60"
    override var tpName: String = "about"
    val eventId = "880601101"
}
