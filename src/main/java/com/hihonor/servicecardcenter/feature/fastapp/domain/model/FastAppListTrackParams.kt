/*
 * Supplies tracking parameters for the list page: a page ID and name that override the base
 * values, plus event IDs and parameter keys for the exposure, edit-click and head-tab events.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import unnamed.BaseTrackParams

class FastAppListTrackParams : BaseTrackParams() {
    override var tpID = "S00"
    override var tpName = "main_page"

    companion object {
        const val FAST_APP_LIST_EXPOSURE_EVENT_ID = "880601114"
        const val FAST_APP_CLICK_EDIT_EVENT_ID = "880601118"
        const val FAST_SERVICE_EDIT = "fast_service_edit"
        const val FAST_SERVICE_EDIT_DONE = "fast_service_edit_done"
        const val HEAD_TAB_BUTTON_EVENT_ID = "880601112"
        const val HEAD_TAB_NAME = "head_tab_name"
        const val HEAD_TAB_ID = "head_tab_id"
    }
}
