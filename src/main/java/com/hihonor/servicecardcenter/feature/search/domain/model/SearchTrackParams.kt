/*
 * Supplies the search page's fixed tracking identifiers, which are a page id, a page name and an
 * event id, all as constant strings.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import unnamed.BaseTrackParams

/**
 * 搜索页面的埋点相关参数
 *
 */
class SearchTrackParams() : BaseTrackParams() {
    override var tpID: String = "S80"

    override var tpName: String = "search_page"

    val eventId: String = "880601101"
}
