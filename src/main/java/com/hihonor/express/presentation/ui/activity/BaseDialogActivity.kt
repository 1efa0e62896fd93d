/*
 * Base dialog activity that adds itself to ActivityStackManager.activities while alive, tracks
 * foreground state in resumed, and asks AccountDialogDispatchHelper for an idle account check on
 * every resume.
 */
package com.hihonor.express.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AccountDialogDispatchHelper
import unnamed.ActivityStackManager

open class BaseDialogActivity : BaseActivity() {
    var resumed = false
    /**
     * Carries checkAccount=1, which onCreate adds.
     */
    protected val accountCheckIntent: Intent = Intent()

    override fun initLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("log_express->addActivity %s", this)
        ActivityStackManager.activities.add(this)
        accountCheckIntent.putExtra("checkAccount", 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("log_express->removeActivity %s", this)
        ActivityStackManager.activities.remove(this)
    }

    override fun onResume() {
        super.onResume()
        this.resumed = true
        // The check is skipped when the launching intent sets allow_check_account to false, and
        // always for ChildDialogActivity.
        if (intent.getBooleanExtra("allow_check_account", true) && this !is ChildDialogActivity) {
            AccountDialogDispatchHelper.startCheckIfIdle(this)
        }
    }

    override fun onPause() {
        super.onPause()
        this.resumed = false
    }
}
