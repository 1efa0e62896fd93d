package com.hihonor.servicecore.network.token.data.network.model

import com.hihonor.servicecore.network.token.domain.model.DeviceTokenBean

/**
 * Copies each field directly, so the bean's empty-string defaults are never applied here.
 */
fun DeviceTokenResponse.toDomainModel(): DeviceTokenBean {
    return DeviceTokenBean(
        deviceToken = deviceToken,
        signKey = signKey,
        level = level
    )
}
