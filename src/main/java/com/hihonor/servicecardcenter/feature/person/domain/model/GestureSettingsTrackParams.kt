/*
 * Follows the same pattern with its own tpID and tpName. Its eventId matches the one in
 * ExtraServiceTrackParams.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import unnamed.BaseTrackParams

class GestureSettingsTrackParams: BaseTrackParams() {
    override var tpID: String = "S06"
    override var tpName: String = "gesture_setting_page"
    val eventId: String = "880601101"
}
