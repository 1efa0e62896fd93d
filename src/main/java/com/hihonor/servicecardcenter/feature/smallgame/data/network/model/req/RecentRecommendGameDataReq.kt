package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import unnamed.ji3
import unnamed.li3

/**
 * Unlike the other request, privacySwitch is an Int here. bizCode, privacySwitch and deviceInfo
 * have no defaults and must be passed explicitly.
 */
@li3(generateAdapter = true)
data class RecentRecommendGameDataReq(
    @ji3(name = "bizCode")
    val bizCode: String?,
    @ji3(name = "privacySwitch")
    val privacySwitch: Int?,
    @ji3(name = "ueoSwitch")
    val ueoSwitch: Int? = null,
    @ji3(name = "biztIndexCondition")
    val biztIndexCondition: String? ="",
    @ji3(name = "commonCondition")
    val commonCondition: String? = "",
    @ji3(name = "deviceInfo")
    val deviceInfo: DeviceInfo?,
)
