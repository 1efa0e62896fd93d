package com.hihonor.servicecore.network.token.domain.model

import com.hihonor.servicecore.account.domain.model.UserInfo

/**
 * 帐号Token实体类
 */
data class AccountTokenBean(
    /**
     * accountToken
     */
    val accountToken: String?,
    /**
     * retryAfterTimes
     */
    val retryAfterTimes: Int?,
    /**
     * 用户信息
     */
    val userInfo: UserInfo? = null,
)
