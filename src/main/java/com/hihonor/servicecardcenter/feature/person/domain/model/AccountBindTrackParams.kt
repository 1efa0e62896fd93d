/*
 * Tracking parameters for account binding; the event ID matches AboutTrackParams, and only the ID
 * and name differ.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import unnamed.BaseTrackParams as ThirdPartyInfo

class AccountBindTrackParams : ThirdPartyInfo() {
    override var tpID: String = "S70"
    override var tpName: String = "account_bind"
    val eventId = "880601101"
}
