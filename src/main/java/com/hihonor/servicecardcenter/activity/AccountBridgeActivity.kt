/*
 * Bridges an account login flow back to its caller through LiveEventBus. It sets no layout, starts
 * login and auth on create, and posts "Login Succeed" or "Login Canceled" on
 * ACCOUNT_BRIDGE_ACTIVITY_EVENT before finishing. The flag hasLaunchedAccountActivity ties the
 * lifecycle callbacks together: onPause sets it, and the login callback, onResume and onDestroy
 * each act only while it is set, clearing it first.
 */
package com.hihonor.servicecardcenter.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountTypeManager
import unnamed.AccountInfoManager

class AccountBridgeActivity : BaseActivity() {
    /**
     * True once the activity has paused, so another screen came to the front; cleared by whichever
     * callback handles that pause.
     */
    var hasLaunchedAccountActivity = false

    override fun initLayout() {
        Logger.d("AccountBridgeActivity", "don't need layout")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate, which runs the base setup and initLayout; window
        // features can't be requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)

        AccountInfoManager.loginAndAuth(this, { _, _ ->
            Logger.d(
                "AccountBridgeActivity",
                "loginCloudAccount hasLaunchedAccountActivity:$hasLaunchedAccountActivity"
            )
            // Success is only reported after the activity has paused at least once. The post and
            // finish run in a main-thread coroutine on lifecycleScope.
            if (hasLaunchedAccountActivity){
                // Cleared before posting, so a repeated callback in the same paused span posts
                // nothing more.
                hasLaunchedAccountActivity = false
                lifecycleScope.launch(Dispatchers.Main) {
                    LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Succeed")
                    finish()
                }
            }
        }, null)
    }

    override fun onResume() {
        super.onResume()
        if (hasLaunchedAccountActivity) {
            hasLaunchedAccountActivity = false
            // After a pause, the login state given to the listener decides which result is posted,
            // and the activity finishes either way.
            AccountTypeManager.addLoginStateListener { isLogin ->
                if (isLogin) {
                    LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Succeed")
                } else {
                    LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Canceled")
                }
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        hasLaunchedAccountActivity = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasLaunchedAccountActivity){
            hasLaunchedAccountActivity = false
            // Reached when the activity is destroyed after a pause that no other callback handled,
            // so the caller still gets a result.
            LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Canceled")
        }
    }
}
