package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * JSON key privacySwitch maps to property count; all fields default to null.
 */
@li3(generateAdapter = true)
data class CategoryListRequest(
    @ji3(name = "bizDomain")val bizDomain: String? = null,
    @ji3(name = "privacySwitch") val count: Int? = null,
    @ji3(name = "ueoSwitch") val ueoSwitch: Int? = null,
    @ji3(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
)
