/*
 * Carries a device token plus an optional sign key and level, both defaulting to empty.
 */
package com.hihonor.servicecore.network.token.domain.model

data class DeviceTokenBean(
    /**
     * 设备Token
     */
    val deviceToken: String?,
    val signKey: String? = "",
    val level: String? = "",
)
