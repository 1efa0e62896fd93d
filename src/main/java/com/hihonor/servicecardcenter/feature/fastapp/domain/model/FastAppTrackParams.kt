/*
 * Tracking parameters for fast-app clicks: it overrides the page ID and name, and holds the event
 * ID and the recent, more and floor source values.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import unnamed.BaseTrackParams

class FastAppTrackParams : BaseTrackParams() {
    override var tpID = "H00"
    override var tpName = "main_page"

    companion object {
        const val FAST_APP_CLICK_EVENT_ID = "880501106"
        const val RECENT_APP = "0"
        const val MORE_APP = "1"
        const val FLOOR = "2"
    }
}
