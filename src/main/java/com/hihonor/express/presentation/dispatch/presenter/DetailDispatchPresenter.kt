/*
 * Routes an express deep link with the path /detail to a page for one tracking number. `dispatch`
 * first runs a rule chain. If the chain passes, it looks up the number locally, then through a
 * list query, and opens the item's deep link or detail page, or the express list when nothing is
 * found. A second coroutine waits for that navigation job and then reports a click event. The
 * event's link_page value comes from `trackingParams`, which only the navigation code writes, so
 * the join decides whether the report sees it.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.hihonor.servicecenter.R
import com.hihonor.express.data.database.enetity.toCardListBeanItem
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.presentation.dispatch.api.DispatchRuleChain
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.express.presentation.ui.activity.ExpressEmptyActivity
import com.hihonor.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.express.presentation.utils.startPageForDeepLink
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionBarHost
import unnamed.ActivityChecker
import unnamed.SystemUtils2 as Assertions
import com.hihonor.express.presentation.manager.ExpressListManager
import unnamed.TaskReporter
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.ActivityLauncher2 as PageNavigator
import unnamed.QuickClickHandler
import unnamed.SafeBundle
import unnamed.ServiceControlManager

/**
 * 根据快递单号，详情页路由分发器
 */
class DetailDispatchPresenter : IDispatchPresenter, ActionBarHost {
    /**
     * Holds the chain of the current dispatch so `reset` can abort it; each dispatch replaces it.
     */
    private var ruleChain: DispatchRuleChain? = null

    private val expressRepository =
        ExpressListManager.getInstance(ServiceControlManager.provider.getInstance())
    /**
     * Created on the first call to `openExpressDetail` and reused by later calls on this instance.
     */
    private val deepLinkAction by lazy { QuickClickHandler() }
    /**
     * Only the key "link_page" is written, by the navigation branches, and the report reads it.
     * Nothing here removes it, so a dispatch that sets no value reports the one left by an earlier
     * dispatch.
     */
    private val trackingParams = LinkedHashMap<String, String>()

    override fun match(intent: Intent) =
        intent.data?.scheme == "express" && intent.data?.path == "/detail"

    /**
     * This presenter shows neither a progress indicator nor its own UI while dispatching.
     */
    override fun shouldShowProgress(intent: Intent) = false

    override fun shouldShowUI(intent: Intent) = false

    /**
     * Always returns true; all real work happens later in the rule-chain callback and in
     * coroutines.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("log_express->dispatch start Detail")
        // Aborts any chain left from an earlier dispatch before a new one is created.
        reset(null)
        ruleChain = DispatchRuleFactory.createDispatchRuleChain("HonorSDKDispatchRule")
        ruleChain?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("log_express->onCheckRuleFinished result is $result")
                // Stays null unless a lookup coroutine is launched, so the later join returns at
                // once when nothing navigates.
                var navigationJob: Job? = null
                if (result) {
                    // A failure while parsing the query is logged and treated like a missing
                    // tracking number.
                    val trackingNo: String? = try {
                        intent?.data?.getQueryParameter("trackingNo")
                    } catch (throwable: Throwable) {
                        LogUtils.e("log_express->getQueryParameter Failure")
                        null
                    }
                    // With no tracking number or no activity, nothing opens and the activity is
                    // not finished, but the click report below still runs.
                    if (trackingNo != null) {
                        if (activity != null) {
                            navigationJob = GlobalScope.launch(Dispatchers.Main) {
                                // The local lookup runs on IO; converting its result to a card
                                // item happens back on the main thread.
                                var bean = withContext(Dispatchers.IO) {
                                    expressRepository.querySingleExpress(trackingNo)
                                }?.toCardListBeanItem()
                                if (bean == null) {
                                    // Second lookup by tracking number, taking the first item. If
                                    // it throws, a network-error toast is launched in a separate
                                    // scope and the result becomes null.
                                    bean = try {
                                        withContext(Dispatchers.IO) {
                                            expressRepository.queryExpressListByTrackingNo(trackingNo, null, null)
                                        }?.firstOrNull()
                                    } catch (exception: Exception) {
                                        Assertions.createDefaultScope().launch {
                                            AndroidUtil.showNetErrToastOrNot()
                                        }
                                        null
                                    }
                                    if (bean == null) {
                                        // Reached only when both lookups found nothing. If the
                                        // list activity is unavailable, nothing opens.
                                        if (ActivityChecker.isActivityAvailable(ExpressListActivity::class.java)) {
                                            // Open the express list as a fresh task
                                            try {
                                                val listIntent = Intent(activity, ExpressListActivity::class.java)
                                                listIntent.putExtra("from_id", "")
                                                listIntent.putExtra("from_tag", "")
                                                // Used together with NEW_TASK, this flag makes the
                                                // list page the root of a fresh task.
                                                listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                listIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                activity.startActivity(listIntent)
                                            } catch (e: Exception) {
                                                LogUtils.e("log_express->startActivityClearTask->e:%s", e.message)
                                            }
                                            // This call is outside the try, so the transition is
                                            // applied even when starting the list failed.
                                            activity.overridePendingTransition(
                                                34209866,
                                                34209873
                                            )
                                            trackingParams["link_page"] = "S90"
                                            LogUtils.d("reportExpressBinding PageTag.EXPRESS_LIST_PAGE_ID")
                                            TaskReporter.INSTANCE.reportExpressBinding("S90")
                                        }
                                    } else {
                                        openExpressDetail(bean, activity)
                                    }
                                } else {
                                    openExpressDetail(bean, activity)
                                }
                                // Runs after every lookup outcome, so an empty host activity is
                                // finished or deferred whether or not a page opened.
                                if (activity is ExpressEmptyActivity) {
                                    activity.finishOrDefer()
                                }
                            }
                        }
                    }
                } else {
                    // A failed rule check closes the calling activity without any lookup.
                    activity?.run {
                        finish()
                    }
                }
                // Waits for the navigation job so the report sees any link_page written during
                // navigation.
                GlobalScope.launch(Dispatchers.Main) {
                    navigationJob?.join()
                    // Query values missing from the intent fall back to "" for click_area and
                    // exist_express, and "0" for has_predict_time.
                    SafeBundle().apply {
                        putString(
                            "click_area", PageNavigator.queryParamOrDefault(
                                intent,
                                "click_area",
                                ""
                            ) ?: ""
                        )
                        putString(
                            "exist_express",
                            PageNavigator.queryParamOrDefault(
                                intent,
                                "express_status",
                                ""
                            ) ?: ""
                        )
                        putString("link_page", trackingParams["link_page"] ?: "")
                        putString(
                            "has_predict_time",
                            PageNavigator.queryParamOrDefault(
                                intent,
                                "has_predict_time",
                                "0"
                            ) ?: "0"
                        )
                        this@DetailDispatchPresenter.exposureExpressViewClick(bundle = this)
                    }
                }
            }
        })
        return true
    }

    /**
     * `assemblyType` is ignored. The event map is built from the bundle and sent only when a
     * tracker is set, because of the safe call.
     */
    override fun exposureExpressViewClick(assemblyType: String?, bundle: SafeBundle?) {
        val map = ExpressUtils.instance.buildTrackMap(false, bundle)
        ExpressTrackerHolder.tracker?.trackEvent(
            0,
            "880601109",
            map
        )
    }

    /**
     * The activity argument is unused; the current chain is aborted and dropped so a later `reset`
     * does nothing.
     */
    override fun reset(activity: Activity?) {
        ruleChain?.abort(null)
        ruleChain = null
    }


    /**
     * Opens the item's cpLink and branches on the result code. The logs treat 0 as success, 1 as
     * failure, and 2 as failure with the SDK as the final target.
     */
    private fun openExpressDetail(expressEntity: CardListBeanItem, activity: Activity) {
        deepLinkAction.let { deepLink ->
            deepLink.startPageForDeepLink(
                activity,
                expressEntity.cpLink
            )
        }.run {
            when (isSuccess) {
                0 -> {
                    // The setting is split on ';'. If it is absent or unreadable, the exception is
                    // caught and the list is empty, so the task-removing branch is taken.
                    val runningLockList = try {
                        Settings.Secure.getString(
                            activity.contentResolver,
                            "app_lock_list"
                        ).split(";").toMutableList()
                    } catch (e: Exception) {
                        ArrayList<String>()
                    }
                    // If `packageName` appears in the lock list, only the activity is finished;
                    // otherwise its whole task is removed.
                    if (runningLockList.contains(packageName)) {
                        activity.finish()
                    } else {
                        activity.finishAndRemoveTask()
                    }
                    // Records the link itself; a null cpLink becomes the text "null" through the
                    // string template.
                    trackingParams["link_page"] = "${expressEntity.cpLink}"
                    LogUtils.d("log_express->startPageForDeepLink success")
                }

                1 -> {
                    LogUtils.d("log_express->startPageForDeepLink fail")
                    // Falls back to the detail page with the tracking number, but only when that
                    // activity is available.
                    if (ActivityChecker.isActivityAvailable(ExpressDetailActivity::class.java)) {
                        PageNavigator.startIntent(activity, Intent(activity, ExpressDetailActivity::class.java).apply {
                            putExtra("trackingNo", expressEntity.trackingNo)
                        })
                        activity.overridePendingTransition(34209866, 34209873)
                        trackingParams["link_page"] = "SF1"
                    }
                }

                2 -> {
                    LogUtils.d("log_express->startPageForDeepLink fail and final is sdk")
                    // The toast runs in a scope from `createDefaultScope`. This branch writes no
                    // link_page.
                    Assertions.createDefaultScope().launch {
                        ToastUtils.showMessage(
                            activity,
                            activity.resources.getString(R.string.express_toast_install_wechat)
                        )
                    }
                }

                else -> {
                    // Any other result code leaves the activity open and records nothing.
                    null
                }
            }
        }
    }
}
