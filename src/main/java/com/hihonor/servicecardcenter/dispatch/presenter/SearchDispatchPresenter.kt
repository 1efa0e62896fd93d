/*
 * Handles servicecardcenter:/search by running the AccountLoginDispatchRule chain and, if it
 * passes, opening search through the IJumpToSearchManager resolved from Kodein. The DI container
 * comes from the application object and is resolved only when first used. The activity is finished
 * once the rule reports back, whatever the result.
 */
package com.hihonor.servicecardcenter.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.contract.search.IJumpToSearchManager
import com.hihonor.servicecore.utils.Logger
import java.lang.ref.WeakReference
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.SearchParams as SourceModel

class SearchDispatchPresenter : IDispatchPresenter, DIAware {

    /**
     * The cast fails if the application does not implement DIAware, and that happens at the first
     * access of di.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    private val searchManager: IJumpToSearchManager by instance()

    private var dispatchRule: IDispatchRule? = null

    private var mActivity: WeakReference<Activity>? = null

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        reset(activity)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain("AccountLoginDispatchRule")
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                Logger.i(TAG, "onCheckRuleFinished result is $result")
                if (result) {
                    activity?.jumpToSearchManager()
                }
                // Runs for both outcomes, so a failed rule closes the activity without opening
                // search.
                activity?.finish()
            }
        })
        return true
    }

    /**
     * Builds SearchParams labelled searchFromShortcuts and passes the activity as both of the
     * first two arguments. An exception is logged and swallowed, so dispatch still finishes the
     * activity.
     */
    private fun Activity.jumpToSearchManager() {
        try {
            val sourceModel = SourceModel().apply {
                label = "searchFromShortcuts"
                enabled = true
            }
            searchManager.jumpToSearchActivity(this, this, sourceModel, null)
        } catch (e: Exception) {
            Logger.e(TAG, "jumpToSearchManager fail: $e")
        }
    }

    override fun reset(activity: Activity?) {
        // Aborts and drops the chain from any earlier dispatch before a new one is created.
        dispatchRule?.abort()
        dispatchRule = null
        mActivity = null
    }

    override fun match(intent: Intent?): Boolean {
        try {
            // A missing path is treated as an empty string and so does not match /search.
            return intent != null &&
                    intent.data?.scheme == "servicecardcenter" &&
                    intent.data?.path ?: "" == SCHEME_PATH_SEARCH
        } catch (e: Throwable) {
            Logger.e(TAG, "get scheme or path error")
        }
        return false
    }
    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun setDelayTime(delay: Long) {

    }

    companion object {
        private const val SCHEME_PATH_SEARCH = "/search"

        private const val TAG = "SearchDispatchPresenter"
    }
}
