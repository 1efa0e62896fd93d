package com.hihonor.servicecore.network.token.data.network.model

import com.hihonor.servicecore.network.token.domain.model.AccountTokenBean

/**
 * Maps network response model to domain model.
 */
fun AccountTokenResponse.toDomainModel(): AccountTokenBean =
    AccountTokenBean(
        loginToken,
        retryAfterTimes?.toIntOrNull(),
        userInfo
    )
