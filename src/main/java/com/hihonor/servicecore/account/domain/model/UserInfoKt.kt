/*
 * Extension functions that turn a UserInfo into a fresh copy with a possibly replaced country
 * code, or into an AccountInfo with userId as accountId.
 */
@file:JvmName("UserInfoKt")

package com.hihonor.servicecore.account.domain.model

import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.config.BuildConfigEx

import unnamed.ConfigKeys

fun UserInfo.toUserDomainModel(): UserInfo {
    if (!BuildConfigEx.isSSLSafe1()) {
        // This also changes the receiver, since countryCode is var; the system property named by
        // the key is read with the upper-cased current value as its default, e.g. "cn" is passed
        // as "CN".
        countryCode = FrameworkUtils.getSystemProperty(
            ConfigKeys.countryCodeKey.value,
            countryCode?.uppercase()
        )
    }
    return UserInfo(
        userId = userId,
        displayName = displayName,
        headPictureURL = headPictureURL,
        ageGroupFlag = ageGroupFlag,
        countryCode = countryCode
    )
}

fun UserInfo.toAccountInfo(): AccountInfo {
    return AccountInfo(accountId = userId,
        displayName = displayName,
        headPictureURL = headPictureURL,
        ageGroupFlag = ageGroupFlag,
        countryCode = countryCode)
}
