/*
 * Fixes the tracking id and name that ThirdPartyInfo reports for this page.
 */
package com.hihonor.servicecardcenter.feature.cardservice.domain.model

import unnamed.ThirdPartyInfo

/**
 * 埋点参数
 */
class FloorTrackParams: ThirdPartyInfo() {
    override var tpID: String = "S00" // 埋点id

    override var tpName: String = "main_page" // 埋点name
}
