/*
 * Adds foreground tracking and an account dialog check on resume to BaseActivity, with an empty
 * initLayout.
 */
package com.hihonor.servicecardcenter.activity

import android.content.Intent
import android.os.Bundle
import unnamed.AccountDialogDispatchHelper

/**
 * 用于处理弹框分发
 */
open class BaseDialogActivity : BaseActivity() {
    /**
     * 标识activity是否处于前台
     */
    var resumed = false

    val checkAccountIntent = Intent()

    override fun initLayout() {
        // do nothing
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The check runs unless the launching intent sets allow_check_account to false (an absent
        // extra counts as true) or shouldCheckAccount() returns false.
        if (this.intent.getBooleanExtra(
                "allow_check_account",
                true
            ) && shouldCheckAccount()
        ) {
            AccountDialogDispatchHelper.startCheckIfIdle(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkAccountIntent.putExtra("checkAccount", 1)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * False only for ChildDialogActivity, so that screen never starts the check itself.
     */
    open fun shouldCheckAccount() = this !is ChildDialogActivity
}
