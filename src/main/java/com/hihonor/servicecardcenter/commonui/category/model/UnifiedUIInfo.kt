/*
 * Holds the button type, icon exposure percent and ranking flag that shape a service card's UI.
 */
package com.hihonor.servicecardcenter.commonui.category.model

data class UnifiedUIInfo(
    val buttonType: Int,
    val iconExposurePercent: Int = 1,
    val showRanking: Boolean = false
)
