package com.hihonor.servicecore.account

import kotlinx.coroutines.CancellableContinuation
import unnamed.LoginStatusListener
import kotlin.coroutines.resume

/**
 * Hands the login state from CloudAccountHelper.isLogin to a waiting coroutine (resumed once, if still active).
 */
class LoginResultCallback(private val continuation: CancellableContinuation<Boolean>) : LoginStatusListener {
    override fun onResult(isLogin: Boolean) {
        if (continuation.isActive) {
            continuation.resume(isLogin)
        }
    }
}
