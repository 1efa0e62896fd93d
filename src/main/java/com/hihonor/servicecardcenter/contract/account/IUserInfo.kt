package com.hihonor.servicecardcenter.contract.account

/**
 * 用户信息
 */
interface IUserInfo {
    /**
     * 用户昵称
     */
    fun nickName(): String?

    /**
     * 用户 ID
     */
    fun userId(): String?

    /**
     * 用户头像URL
     */
    fun userPic(): String?

    /**
     * 手机号
     */
    fun phoneNumber(): String?

}
