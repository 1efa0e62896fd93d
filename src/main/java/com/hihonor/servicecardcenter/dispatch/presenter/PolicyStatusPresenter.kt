/*
 * Answers a servicecardcenter:/policyStatus request by running the privacyDispatchRule chain and
 * passing its boolean back to the caller. dispatch resets any earlier chain, and the callback
 * stores the outcome in the sign_state extra before finishing the activity.
 */
package com.hihonor.servicecardcenter.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.Logger
import java.lang.ref.WeakReference
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory

class PolicyStatusPresenter : IDispatchPresenter {

    companion object {
        private const val SIGN_STATE = "sign_state"
        private const val TAG = "PolicyStatusPresenter"
    }

    private var dispatchRule: IDispatchRule? = null

    private var mActivity: WeakReference<Activity>? = null

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "dispatch")
        reset(activity)
        // Held weakly; the chain receives the activity through this reference.
        mActivity = WeakReference(activity)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain("privacyDispatchRule")
        dispatchRule?.checkRule(mActivity?.get(), intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                val data = Intent()
                data.putExtra(SIGN_STATE, result)
                // The result code is RESULT_OK either way, so the caller must read sign_state to
                // learn whether the rule passed.
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            }
        })
        return true
    }

    /**
     * Aborts and drops any earlier chain so that only the newest dispatch is tracked.
     */
    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
        mActivity = null
    }

    override fun match(intent: Intent?): Boolean {
        // A missing path is treated as an empty string and so does not match /policyStatus.
        return intent != null &&
                intent.data?.scheme == "servicecardcenter" &&
                intent.data?.path ?: "" == "/policyStatus"
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun setDelayTime(delay: Long) {

    }
}
