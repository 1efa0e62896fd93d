package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.ji3
import unnamed.li3

/**
 * deviceId, idType and deviceType are required when decoding, while deviceModel may be null or
 * absent.
 */
@li3(generateAdapter = true)
internal data class AMSDeviceInfoBean(
    @ji3(name = "deviceId") val deviceId: String,
    @ji3(name = "idType") val idType: String,
    @ji3(name = "deviceType") val deviceType: Int,
    @ji3(name = "deviceModel") val deviceModel: String?
)
