/*
 * Fixed tracking values for the phone-add page: an overridden id and name, plus exposure and click
 * event ids.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import unnamed.BaseTrackParams

class ExpressAddPhoneTrackParams : BaseTrackParams() {
    override var tpID: String = "SE0"
    override var tpName: String = "express_phone_add_page"
    val exposeEventId: String = "880601101"
    val clickEventId: String = "880601108"
}
