/*
 * Fixed tracking values for the query page. It uses the same exposure and click event ids as
 * ExpressAddPhoneTrackParams.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import unnamed.BaseTrackParams

class ExpressSearchTrackParams : BaseTrackParams() {
    override var tpID = "SA0"
    override var tpName = "express_query_page"
    val exposeEventId = "880601101"
    val clickEventId = "880601108"
}
