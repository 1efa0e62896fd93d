/*
 * Works out whether a cloud account is logged in and posts the result on the account bridge event
 * channel. When the account type manager's init state is 1, its cached login state is used at
 * once. Otherwise the cloud helper is queried, and the coroutine waits until the callback resumes
 * it. The result is logged, then posted on the main thread before the activity finishes.
 */
package com.hihonor.servicecardcenter.activity

import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.CloudAccountHelper
import com.hihonor.servicecore.account.LoginResultCallback
import unnamed.ProviderUtils2

suspend fun AccountBridgeActivity.loginCloudAccount() {
    val isLogin: Boolean = suspendCancellableCoroutine { continuation ->
        if (AccountTypeManager.getInitState() == 1) {
            // The continuation is resumed with the cached state only while the coroutine is still
            // active.
            if (continuation.isActive) {
                continuation.resume(AccountTypeManager.isLoggedIn())
            }
        } else {
            CloudAccountHelper.isLogin(
                AppContext.context,
                LoginResultCallback(continuation)
            )
        }
    }
    ProviderUtils2.logWithFlag(
        "loginCloudAccount isLogin:",
        isLogin,
        Logger,
        "AccountBridgeActivity"
    )
    // Switches to the main thread so the event is posted and the activity finished there, whatever
    // dispatcher the caller runs on.
    withContext(Dispatchers.Main) {
        if (isLogin) {
            LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                .post("Login Succeed")
        } else {
            LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                .post("Login Canceled")
        }
        finish()
    }
}
