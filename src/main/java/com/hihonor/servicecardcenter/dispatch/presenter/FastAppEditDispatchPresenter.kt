/*
 * Handles URIs with scheme "servicecardcenter" and path "/fastAppEdit". It runs the factory's
 * chain for "AccountLoginDispatchRule" and, when that passes, starts the fast-app edit screen by
 * explicit component, passing sp_id and sp_name on as from_id and from_tag. The starting activity
 * is finished whether the check passes or fails. Each dispatch resets first, aborting any chain
 * left over from an earlier dispatch, so each presenter has at most one chain running.
 */
package com.hihonor.servicecardcenter.dispatch.presenter

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.Logger
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory

class FastAppEditDispatchPresenter : IDispatchPresenter {
    private var dispatchRule: IDispatchRule? = null

    override fun setDelayTime(delayTime: Long) {
        // do nothing
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun match(intent: Intent?): Boolean {
        // Logs "null" when there is no intent or no data.
        Logger.d(TAG, "xyz uri: %s", intent?.data.toString())
        try {
            return intent != null && intent.data?.scheme == SCHEME_SERVICE_CENTER &&
                    intent.data?.path == PATH_SERVICE_CENTER_FAST_APP_EDIT
        } catch (throwable: Throwable) {
            Logger.e(TAG, "get scheme or path error")
        }
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "dispatch start FastAppEditActivity")
        // The earlier chain is aborted before the new one is created, so its late callback cannot
        // start a second screen.
        reset(activity)
        dispatchRule =
            DispatchRuleFactory.createDispatchRuleChain("AccountLoginDispatchRule")

        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            /**
             * @param result true检查通过，false检查失败
             */
            override fun onCheckRuleFinished(result: Boolean) {
                Logger.d(TAG, "onCheckRuleFinished result is $result")
                if (result) {
                    // Missing extras become empty strings rather than null.
                    val spName = intent?.getStringExtra("sp_name") ?: ""
                    val spId = intent?.getStringExtra("sp_id") ?: ""
                    val comp = ComponentName(PACKAGE_NAME, CLASS_NAME_FAST_APP_EDIT)
                    // setFlags replaces all flags with FLAG_ACTIVITY_NEW_TASK, which starts the
                    // screen in a new task.
                    val intentMove = Intent()
                        .setComponent(comp)
                        .putExtra("from_id", spId)
                        .putExtra("from_tag", spName)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity?.startActivity(intentMove)
                }
                // Runs on both outcomes, so a failed check simply closes the calling activity.
                activity?.finish()
            }
        })
        // Always true; the outcome arrives asynchronously.
        return true
    }

    override fun reset(activity: Activity?) {
        // Passes the current activity on to the chain's abort before the reference is dropped.
        dispatchRule?.abort(activity)
        dispatchRule = null
    }

    companion object {
        const val TAG = "FastAppEditDispatchPresenter"
        private const val SCHEME_SERVICE_CENTER: String = "servicecardcenter"
        private const val PATH_SERVICE_CENTER_FAST_APP_EDIT: String = "/fastAppEdit"

        const val PACKAGE_NAME = "com.hihonor.servicecenter"
        const val CLASS_NAME_FAST_APP_EDIT = "com.hihonor.servicecardcenter.feature.fastapp.presentation.ui." +
                "FastAppEditActivity"
    }
}
