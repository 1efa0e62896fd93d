package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * JSON key privacySwitch maps to property count; every field defaults to null.
 */
@li3(generateAdapter = true)
data class CardShelfRequestNew(
    @ji3(name = "bizDomain") val bizDomain: String? = null,
    @ji3(name = "privacySwitch") val count: Int? = null,
    @ji3(name = "deviceInfo") val deviceInfo: DeviceInfo? = null,
    @ji3(name = "categoryList") val categoryList: List<String>? = null
)
