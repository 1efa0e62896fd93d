/*
 * Declares suspend operations that renew the account token and fetch remote account and device
 * token data, which are null when unavailable.
 */
package com.hihonor.servicecore.network.token.domain.repository

import com.hihonor.servicecore.network.token.domain.model.AccountTokenBean
import com.hihonor.servicecore.network.token.domain.model.DeviceTokenBean

interface ITokenRepository {
    suspend fun renewalAccountToken(): String

    suspend fun getRemoteAccountToken(): AccountTokenBean?

    suspend fun getRemoteDeviceToken(): DeviceTokenBean?
}
