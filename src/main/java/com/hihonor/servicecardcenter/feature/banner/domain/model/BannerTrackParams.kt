/*
 * Banner navigation tracking parameters with fixed tp id, tp name and event id; cp fields start
 * empty.
 */
package com.hihonor.servicecardcenter.feature.banner.domain.model

import unnamed.BaseTrackParams as TrackParams

/**
 * 功能: Banner跳转的追踪数据
 */
class BannerTrackParams() : TrackParams() {
    override var tpID: String = "S20"
    override var tpName: String = "banner_detail"
    val eventId: String = "880601101"
    var cpId: String = ""
    var cpName: String = ""
}
