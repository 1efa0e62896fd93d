/*
 * Runs an account-check rule chain for intents that carry the checkAccount flag. match picks the
 * intent, and dispatch builds the chain and starts its check. When the chain reports it has
 * finished, the callback calls reset, which aborts and drops both the chain and the activity
 * reference.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.express.presentation.dispatch.api.DispatchRuleChain
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import java.lang.ref.WeakReference

class AccountCheckPresenter : IDispatchPresenter {
    private var chain: DispatchRuleChain? = null
    private var activityRef: WeakReference<Activity?>? = null

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        activityRef = WeakReference(activity)
        chain = DispatchRuleFactory
            .createDispatchRuleChain("AccountChildModelDispatchRule") as DispatchRuleChain
        // The callback ignores the result: whatever the check decides, the presenter clears its
        // own state once the chain reports it has finished.
        chain?.checkRule(activityRef?.get(), intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                reset(null)
            }
        })
        return true
    }

    override fun reset(activity: Activity?) {
        chain?.abort(null)
        chain = null
        activityRef = null
    }

    override fun match(intent: Intent): Boolean {
        // Only an exact value of 1 matches; a missing extra defaults to 0 and is rejected.
        return if (intent.getIntExtra("checkAccount", 0) == 1) true else false
    }

    override fun shouldShowUI(intent: Intent): Boolean = false

    override fun shouldShowProgress(intent: Intent): Boolean = false
}
