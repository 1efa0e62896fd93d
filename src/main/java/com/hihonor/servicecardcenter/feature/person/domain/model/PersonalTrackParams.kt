/*
 * Supplies fixed tracking values for the personal center: overridden tpID and tpName, plus a
 * read-only event id.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import unnamed.BaseTrackParams as ThirdPartyInfo

class PersonalTrackParams : ThirdPartyInfo() {
    override var tpID: String = "S10"
    override var tpName:String = "personal_center"

    val eventId: String = "880601101"  //事件id
}
