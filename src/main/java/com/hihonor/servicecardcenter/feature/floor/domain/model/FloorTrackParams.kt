/*
 * Tracking parameters fixed to the ID S00 and the name main_page.
 */
package com.hihonor.servicecardcenter.feature.floor.domain.model

import unnamed.BaseTrackParams

class FloorTrackParams:BaseTrackParams() {
    override var tpID: String = "S00"
    override var tpName: String = "main_page"
}
