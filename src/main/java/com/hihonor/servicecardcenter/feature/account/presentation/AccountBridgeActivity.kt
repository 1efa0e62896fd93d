/*
 * Acts as a translucent relay with no layout that starts the cloud account login. It reports the
 * outcome on the "ACCOUNT_BRIDGE_ACTIVITY_EVENT" bus as "Login Succeed" or "Login Canceled", then
 * finishes. A flag set in onPause marks that the login screen took over. Whichever of the login
 * callback or onResume sees the flag first clears it, posts the result and finishes, so one pause
 * yields one post.
 */
package com.hihonor.servicecardcenter.feature.account.presentation

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecore.utils.LogUtils as Logger

/**
 * 微服务卡登录，退出桥接中转页
 */
class AccountBridgeActivity : BaseActivity() {

    /**
     * 是否已启动账号登录页面
     */
    private var hasLaunchedAccountActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate so the feature is requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        AccountManager.loginCloudAccount(this) {
            Logger.d("log_l_banner->loginCloudAccount hasLaunchedAccountActivity:$hasLaunchedAccountActivity")
            // Without a prior pause the login callback does nothing, and the result is left to
            // onResume.
            if (hasLaunchedAccountActivity) {
                hasLaunchedAccountActivity = false
                if (AccountManager.isLogin()) {
                    LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                        .post("Login Succeed")
                } else {
                    LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                        .post("Login Canceled")
                }
                finish()
            }
        }
    }

    override fun initLayout() {
        Logger.d("don't need layout")
    }

    override fun onPause() {
        super.onPause()
        hasLaunchedAccountActivity = true
    }

    override fun onResume() {
        super.onResume()
        if (hasLaunchedAccountActivity) {
            hasLaunchedAccountActivity = false
            if (AccountManager.isLogin()) {
                LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Succeed")
            } else {
                LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).post("Login Canceled")
            }
            finish()
        }
    }

}
