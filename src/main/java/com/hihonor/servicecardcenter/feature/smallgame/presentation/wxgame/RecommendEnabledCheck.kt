/*
 * Returns true unless the recommend switch map sets service_center_recommend to off; a null map or
 * a missing key counts as enabled.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import unnamed.RecommendSwitchManager

object RecommendEnabledCheck : () -> Boolean {

    override fun invoke(): Boolean {
        val switchUtil = RecommendSwitchManager.instance.switchState.value
        return switchUtil?.get("service_center_recommend") != "off"
    }
}
