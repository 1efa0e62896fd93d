/*
 * The contract for account binding: showing a login dialog, binding with a service id, open id and
 * auth code, and getting and setting a click-bind flag.
 */
package com.hihonor.servicecardcenter.contract.account

import android.app.Activity

/**
 * Account bind
 */
interface IAccountBindManager {

    fun showLoginDialog(
        context: Activity,
        needJump:Boolean
    )

    fun accountBind(
        serviceId: String,
        openId: String,
        authCode: String,
        activity: Activity
    )

    fun getIsClickBind():Boolean

    fun setIsClickBind(isClick: Boolean)
}
