/*
 * Handles the express list request result: a false result registers the login state callback, and
 * the magic-flag refresh runs in both cases.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.AccountHelper
import unnamed.LoginCallback
import unnamed.LoginStateCallback

class LoginResultCallback(private val model: ExpressListViewModel) : LoginCallback<Boolean, Any> {
    override fun onResult(data: Boolean) {
        if (!data) {
            AccountHelper.registerLoginStateCallback(LoginStateCallback)
        }
        model.updateMagicFlag()
    }

}
