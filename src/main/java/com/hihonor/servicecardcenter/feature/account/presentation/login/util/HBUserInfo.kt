/*
 * Plain user-profile holder implementing IUserInfo, where each getter returns its matching
 * property unchanged. As a data class, two instances with the same four fields are equal, which
 * AccountInfo.equals relies on.
 */
package com.hihonor.servicecardcenter.feature.account.presentation.login.util

import com.hihonor.servicecardcenter.contract.account.IUserInfo

data class HBUserInfo(
    var userId: String? = null,
    var userPic: String? = null,
    var nickName: String? = null,
    var phoneNumber: String? = null
) : IUserInfo {

    override fun nickName(): String? {
        return nickName
    }

    override fun phoneNumber(): String? {
        return phoneNumber
    }

    override fun userId(): String? {
        return this.userId
    }

    override fun userPic(): String? {
        return this.userPic
    }
}
