/*
 * Acts as an invisible bridge for cloud account login and reports the outcome to other processes
 * as a "Login Succeed" or "Login Canceled" string on the ACCOUNT_BRIDGE_ACTIVITY_EVENT channel of
 * LiveEventBus. onCreate starts AccountInfoManager.loginAndAuth. onPause raises a flag when this
 * activity leaves the foreground. Whichever of the login callback, onResume or onDestroy next sees
 * that flag clears it and reports a result. The flag is cleared before any reporting, so a later
 * path that checks it finds false and does not report again.
 */
package com.hihonor.express.presentation.ui.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AccountInfoManager
import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.CloudAccountHelper
import unnamed.LoginStatusListener

class AccountBridgeActivity : BaseActivity() {
    /**
     * Set in onPause and consumed by the login callback, onResume and onDestroy; true means the
     * activity has been paused since the last result was handled.
     */
    private var hasLaunchedAccountActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("log_express->AccountBridgeActivity onCreate")
        // The title feature must be requested before super.onCreate, because BaseActivity.onCreate
        // goes on to touch the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        AccountInfoManager.loginAndAuth(this, { accountInfo, resultCode ->
            LogUtils.d("log_express->loginCloudAccount hasLaunchedAccountActivity:$hasLaunchedAccountActivity")
            // A callback that arrives while the flag is false is ignored, and the activity stays
            // open.
            if (hasLaunchedAccountActivity) {
                hasLaunchedAccountActivity = false
                lifecycleScope.launch(Dispatchers.IO) {
                    // Turns the login check into a Boolean. When AccountTypeManager.initState is
                    // 1, the cached AccountTypeManager.isLoggedIn() value is used. Otherwise the
                    // result waits for CloudAccountHelper's LoginStatusListener.
                    val isLogin = suspendCancellableCoroutine<Boolean> {
                        if (AccountTypeManager.initState == 1) {
                            if (it.isActive) it.resume(AccountTypeManager.isLoggedIn())
                        } else {
                            CloudAccountHelper.isLogin(AppContext.context, object : LoginStatusListener {
                                override fun onResult(isLogin: Boolean) {
                                    it.resume(isLogin)
                                }
                            })
                        }
                    }
                    LogUtils.d("log_express->loginCloudAccount isLogin:$isLogin")
                    // Posting and finish() run on the main thread; the check above runs on
                    // Dispatchers.IO.
                    withContext(Dispatchers.Main) {
                        if (isLogin) {
                            LiveEventBus
                                .get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                                .postAcrossProcess("Login Succeed")
                        } else {
                            LiveEventBus
                                .get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                                .postAcrossProcess("Login Canceled")
                        }
                        finish()
                    }
                }
            }
        }, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed after a pause with no result handled, so the login is reported as canceled.
        if (hasLaunchedAccountActivity) {
            hasLaunchedAccountActivity = false
            LiveEventBus
                .get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                .postAcrossProcess("Login Canceled")
        }
    }

    override fun onPause() {
        super.onPause()
        hasLaunchedAccountActivity = true
    }

    override fun onResume() {
        super.onResume()
        // Returning to the foreground after a pause subscribes to AccountTypeManager's login
        // state, and the result is reported from there. finish() is called only when that listener
        // fires.
        if (hasLaunchedAccountActivity) {
            hasLaunchedAccountActivity = false
            AccountTypeManager.addLoginStateListener { isLoggedIn ->
                if (isLoggedIn) {
                    LiveEventBus
                        .get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                        .postAcrossProcess("Login Succeed")
                } else {
                    LiveEventBus
                        .get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                        .postAcrossProcess("Login Canceled")
                }
                finish()
            }
        }
    }

    /**
     * No content view is set; the method only logs.
     */
    override fun initLayout() {
        LogUtils.d("log_express->don't need layout")
    }
}
