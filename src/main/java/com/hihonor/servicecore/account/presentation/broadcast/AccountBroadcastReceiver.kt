/*
 * Listens for account broadcasts and keeps the cached account, its live data and event-bus
 * subscribers in step with them. onReceive branches on the intent action. Login and state changes
 * mark the user as logged in, reload account info and notify pending listeners with a sign-in
 * code. A removal registers a logout listener. Head picture and nickname changes move to an IO
 * coroutine, which rewrites the account JSON stored in the "account" MMKV instance. It then
 * patches the live data and posts an "ACCOUNT_EVENT" message on the main thread.
 */
package com.hihonor.servicecore.account.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountHelper
import unnamed.AccountInfoManager
import unnamed.AccountLoadCallback
import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.MMKVHolder
import unnamed.DeletePhoneNumberCoroutine
import unnamed.LogoutCallback
import unnamed.AccountPhoneNumberCoroutine
import unnamed.RemotePhoneNumberCoroutine

class AccountBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Sticky broadcasts replayed at registration are skipped, so only fresh account events
        // cause updates.
        if (intent.action == null || isInitialStickyBroadcast) {
            return
        }
        val action: String? = intent.action
        LogUtils.i("AccountBroadcastReceiver.onReceive with action $action")
        if (action == null) {
            return
        }
        try {
            // Unknown actions match no branch and do nothing. The outer catch on Throwable keeps
            // any failure inside a branch from escaping onReceive.
            when (action) {
                "com.hihonor.id.ACTION_USERINFO_CHANGE" -> {
                    try {
                        // Listeners get code "4" before the extras are checked, so they fire on
                        // every user-info change. Cached phone data is refreshed only when the
                        // bundle's "scene" is 2.
                        notifyAccountListeners("4")
                        val bundle: Bundle? = intent.extras
                        if (bundle != null && bundle.getInt("scene") == 2) {
                            refreshAccountInfo();
                        }
                    } catch (e: Exception) {
                        LogUtils.e(e)
                    }
                }
                "com.hihonor.id.ACTION_ACCOUNT_STATE_CHANGE" -> {
                    // This branch and the anonymous login branch run the same steps and differ
                    // only in the code passed to listeners: "1" here, "2" there.
                    AccountTypeManager.setLoginState(true)
                    AccountInfoManager.loginState = 0
                    AccountInfoManager.loadAccountInfo(callback = AccountLoadCallback)
                    notifyAccountListeners("1")
                }
                "com.hihonor.id.ACTION_REMOVE_ACCOUNT" -> {
                    // initState is reset before LogoutCallback, built with this receiver, is
                    // registered as a login-state listener.
                    AccountTypeManager.initState = 0
                    AccountTypeManager.addLoginStateListener(
                        LogoutCallback(
                            this
                        )
                    )
                }

                "com.hihonor.id.ACTION_HEAD_PIC_CHANGE" -> {
                    // The work runs in a new IO scope that nothing cancels, so it can keep going
                    // after onReceive has returned.
                    CoroutineScope(Dispatchers.IO).launch {
                        handleAccountBroadcast(this@AccountBroadcastReceiver, intent)
                    }
                }
                "com.hihonor.id.loginSuccess.anonymous" -> {
                    AccountTypeManager.setLoginState(true)
                    AccountInfoManager.loginState = 0
                    AccountInfoManager.loadAccountInfo(callback = AccountLoadCallback)
                    notifyAccountListeners("2")
                }
            }
        } catch (th: Throwable) {
            LogUtils.e(th)
        }
    }

    suspend fun handleAccountBroadcast(
        receiver: AccountBroadcastReceiver,
        intent: Intent
    ) {
        try {
            // A broadcast without extras ends here with nothing changed.
            val bundle = intent.extras ?: return
            val headPicChange = bundle.getBoolean("headPicChange")
            LogUtils.i("is headPicChange : $headPicChange")
            // The two flags are handled as alternatives. If "headPicChange" is true, the nickname
            // extras in the same bundle are never read.
            if (headPicChange) {
                receiver.dealWithHeadChange(bundle)
            } else {
                receiver.dealWithNickNameChange(bundle)
            }
        } catch (ex: Exception) {
            LogUtils.e(ex)
        }
    }



    private suspend fun dealWithHeadChange(resultBundle: Bundle) {
        val fileUrlB: String? = resultBundle.getString("fileUrlB")
        // The "account" MMKV instance is opened lazily and kept in MMKVHolder. If opening throws,
        // the error is logged, the read yields null and the stored copy is left as it was.
        val infoStr: String? = try {
            if (MMKVHolder.instance == null) {
                MMKVHolder.instance = MMKV.mmkvWithID("account")
            }

            MMKVHolder.instance
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }?.decodeString("accountInfo")

        // Missing or blank JSON gives null, which skips the save. The live-data update below still
        // runs.
        val accountInfo: AccountInfo? =
            if (infoStr.isNullOrBlank()) {
                null
            } else {
                MoshiUtils.fromJson(
                    infoStr,
                    AccountInfo::class.java
                )
            }

        if (accountInfo != null) {
            accountInfo.headPictureURL = fileUrlB
            MMKVHolder.saveAccountInfo(accountInfo, true)
        }

        // The current live-data value is changed in place and no new value is set. Observers learn
        // of the change through the posted event.
        withContext(Dispatchers.Main) {
            AccountInfoManager.getAccountLiveData().value?.headPictureURL = fileUrlB
            LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                .post("ACCOUNT_HEAD_URL_CHANGE_EVENT")
        }
    }
    suspend fun  dealWithNickNameChange( resultBundle: Bundle) {
            val nickNameChange: Boolean = resultBundle.getBoolean("nickNameChange")
            LogUtils.i("is nickNameChange : $nickNameChange")
            // When "nickNameChange" is false, nothing is read, saved or posted.
            if (nickNameChange) {
                val nickName: String? = resultBundle.getString("nickName")
                val infoStr: String? = try {
                    if (MMKVHolder.instance == null) {
                        MMKVHolder.instance = MMKV.mmkvWithID("account")
                    }

                    MMKVHolder.instance
                } catch (e: Exception) {
                    LogUtils.e(e)
                    null
                }?.decodeString("accountInfo")

                val accountInfo: AccountInfo? =
                    if (infoStr.isNullOrBlank()) {
                        null
                    } else {
                        MoshiUtils.fromJson(
                            infoStr,
                            AccountInfo::class.java
                        )
                    }

                if (accountInfo != null) {
                    accountInfo.displayName = nickName
                    MMKVHolder.saveAccountInfo(accountInfo, true)
                }
                withContext(Dispatchers.Main) {
                    AccountInfoManager.getAccountLiveData().value?.displayName = nickName
                    LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                        .post("ACCOUNT_NICK_NAME_CHANGE_EVENT")
                }
            }
    }
    fun notifyAccountListeners(signInType: String) {
        // Pending keys are called only when the application's package name equals this value. In
        // any other package the method does nothing, whatever signInType is passed.
        if (AppContext.context?.applicationInfo?.packageName == "com.hihonor.hiboard") {
            LogUtils.d("trackAccountBroadcast : ${AccountHelper.pendingKeys}")
            AccountHelper.pendingKeys.forEach { key ->
                LogUtils.d("receiveAccountBroadcast")
                key.onAccountBroadcast()
            }
        }
    }

    private fun refreshAccountInfo() {
        // lastAccountId is cleared before phone data is reloaded.
        AccountInfoManager.lastAccountId = ""

        // This deletion runs in its own scope and is not ordered against the fetch launched below,
        // so the two may overlap.
        CoroutineScope(Dispatchers.IO).launch { DeletePhoneNumberCoroutine(null).invokeSuspend(Unit) }
        if (AppContext.context?.applicationInfo?.packageName == "com.hihonor.hiboard") {
            // In the matching package, the phone-number fetch waits until the login-state listener
            // fires. Elsewhere it starts at once. Both paths receive a callback that posts
            // ACCOUNT_PHONE_NUMBER_CHANGE_EVENT.
            AccountTypeManager.addLoginStateListener { CoroutineScope(Dispatchers.IO).launch { AccountPhoneNumberCoroutine({
                LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                    .post("ACCOUNT_PHONE_NUMBER_CHANGE_EVENT")
            }, null).invokeSuspend(Unit) } }
        } else {
            CoroutineScope(Dispatchers.IO).launch { RemotePhoneNumberCoroutine({
                LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                    .post("ACCOUNT_PHONE_NUMBER_CHANGE_EVENT")
            })() }
        }
    }
}
