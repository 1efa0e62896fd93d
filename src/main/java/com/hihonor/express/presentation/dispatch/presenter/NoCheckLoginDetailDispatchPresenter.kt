/*
 * Routes an "express" deep link to a parcel's partner page or to the express detail screen,
 * without a login check. dispatch runs the privacy rule chain first. If it passes, dispatch parses
 * a URL-encoded JSON deepLink parameter, or falls back to looking up the tracking number in the
 * local store and then over the network. Each path ends in startPageByDeepLink or
 * ExpressDetailActivity, then hides the progress dialog and closes the host activity. The rule
 * chain is the only mutable state: reset aborts it, and dispatch calls reset before building a new
 * one.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.hihonor.servicecenter.R
import com.hihonor.express.data.database.enetity.toCardListBeanItem
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.CpLinkBean
import com.hihonor.express.presentation.dispatch.api.DispatchRuleChain
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.express.presentation.ui.activity.ExpressEmptyActivity
import com.hihonor.express.presentation.utils.startPageForDeepLink
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.TypeToken
import java.net.URLDecoder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ActivityChecker
import unnamed.AppConstants
import unnamed.DispatchCancelListener
import com.hihonor.express.presentation.manager.ExpressListManager
import unnamed.GlobalCoroutineScope
import unnamed.ActivityLauncher2 as PageNavigator
import unnamed.QuickClickHandler
import unnamed.ServiceControlManager
import unnamed.SystemUtils2

class NoCheckLoginDetailDispatchPresenter : IDispatchPresenter {

    /**
     * Holds the chain started by the latest dispatch, so reset can abort a check that is still
     * pending.
     */
    private var ruleChain: DispatchRuleChain? = null

    private val deepLinkAction: QuickClickHandler by lazy {
        QuickClickHandler()
    }

    /**
     * Serves both the local single-record lookup and the network query by tracking number.
     */
    private val repository: ExpressListManager =
        ExpressListManager.getInstance(ServiceControlManager.provider.getInstance())

    override fun shouldShowUI(intent: Intent): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent): Boolean {
        return false
    }

    /**
     * Always returns true, even when the rule check later fails; the routing work happens in the
     * callback.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("log_express->dispatch start NoCheckLoginDetail")
        // Aborts any chain still pending from an earlier dispatch, so only the newest one can
        // route.
        reset(null)
        ruleChain = DispatchRuleFactory.createDispatchRuleChain(
            "privacyDispatchRule"
        ) as DispatchRuleChain?
        ruleChain!!.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("log_express->onCheckRuleFinished result is $result")
                // When the privacy rule fails, nothing is opened or finished here.
                if (!result) {
                    return
                }
                val trackingNo = PageNavigator.queryParamOrDefault(intent, "trackingNo", null)
                try {
                    val deepLinkString = PageNavigator.queryParamOrDefault(intent, "deepLink", null)
                    // A missing or blank parameter, or the literal text "null", means there is no
                    // inline link, so the tracking number decides the route.
                    if (deepLinkString.isNullOrBlank() || "null" == deepLinkString) {
                        if (trackingNo != null && activity != null) {
                            queryLocalOrderData(trackingNo, activity)
                        }
                        return
                    }
                    // Takes the URL-decoded text as a JSON array of CpLinkBean, so "%5B%5D"
                    // decodes to "[]" and gives an empty list.
                    val cpLinkBeans = MoshiUtils.getMoshiBuild().adapter<List<CpLinkBean>>(
                        object : TypeToken<List<CpLinkBean>>() {}.type
                    ).fromJson(URLDecoder.decode(deepLinkString, "utf-8"))
                    val cardListBeanItem = CardListBeanItem(trackingNo, cpLink = cpLinkBeans)
                    activity?.let { startPageByDeepLink(cardListBeanItem, it) }
                } catch (e: Exception) {
                    LogUtils.e("log_express->exception:onFront:${e.message}")
                    if (trackingNo != null && activity != null) {
                        queryLocalOrderData(trackingNo, activity)
                    }
                }
            }
        })
        return true
    }

    /**
     * The activity must be an ExpressEmptyActivity, because the cast that shows the progress
     * dialog throws otherwise.
     */
    private fun queryLocalOrderData(trackingNo: String, activity: Activity) {
        (activity as ExpressEmptyActivity).showProgressDialog(DispatchCancelListener(this, activity))
        GlobalCoroutineScope.INSTANCE.launch(AppConstants.handler) {
            val entity = repository.querySingleExpress(trackingNo)
            if (entity != null) {
                val cardListBeanItem = entity.toCardListBeanItem()
                val cpLinkBeans = cardListBeanItem.cpLink
                // A local record without links is treated like a missing record and refreshed from
                // the network.
                if (cpLinkBeans.isNullOrEmpty()) {
                    getExpressDataByTrackingNo(trackingNo, activity)
                } else {
                    startPageByDeepLink(cardListBeanItem, activity)
                    dismissLoading(activity)
                }
            } else {
                getExpressDataByTrackingNo(trackingNo, activity)
            }
        }
    }

    /**
     * Shows the first record's links when it has any; otherwise it opens the detail screen if that
     * activity can be started. Every path hides the dialog, and the path without links also
     * finishes or defers the host.
     */
    private suspend fun getExpressDataByTrackingNo(trackingNo: String, activity: Activity) {
        var dataList = try {
            coroutineScope {
                repository.queryExpressListByTrackingNo(trackingNo, "1", "1")
            }
        } catch (e: Exception) {
            // Any query error is treated as no data, so the detail-screen fallback still runs.
            emptyList()
        }
        // 处理 URL 跳转
        if (!dataList.isNullOrEmpty() && dataList[0] != null) {
            val cpLink = dataList[0].cpLink
            if (!cpLink.isNullOrEmpty()) {
                // 处理动作deeplink
                startPageByDeepLink(dataList[0], activity)
                dismissLoading(activity)
                return
            }
        }
        if (ActivityChecker.isActivityAvailable(ExpressDetailActivity::class.java)) {
            val intent = Intent(activity, ExpressDetailActivity::class.java)
            intent.putExtra("trackingNo", trackingNo)
            // 清除跟其关联的,包含同样 taskAffinity 的任务
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("source_detail_flag", "1")
            AndroidUtil.startActivityWithAnimation(activity, intent, 34209866, R.anim.express_wallpaper_close_exit)
        }
        dismissLoading(activity)
        dismissOrFinish(activity)
    }

    /**
     * Errors are logged and swallowed, so a host that is not an ExpressEmptyActivity does not
     * break the calling flow.
     */
    fun dismissLoading(activity: Activity) {
        try {
            (activity as ExpressEmptyActivity).dismissProgressDialog()
        } catch (e: Exception) {
            LogUtils.e("log_express->dismissLoading error:$e")
        }
    }

    // 处理动作deeplink
    private fun startPageByDeepLink(
        cardListBeanItem: CardListBeanItem,
        activity: Activity
    ) {
        val result = deepLinkAction.startPageForDeepLink(activity, cardListBeanItem.cpLink)
        // Code 1 and code 2 show different failure toasts and then close the host; code 0 is a
        // successful launch. Any other code does nothing.
        when (result.isSuccess) {
            1 -> {
                LogUtils.d("log_express->startPageForDeepLink fail")
                SystemUtils2.createDefaultScope().launch {
                    val tip = activity.resources.getString(R.string.express_data_source_failtoast)
                    ToastUtils.showMessage(activity, tip)
                }
                dismissOrFinish(activity)
            }
            2 -> {
                LogUtils.d("log_express->startPageForDeepLink fail and final is sdk")
                SystemUtils2.createDefaultScope().launch {
                    val tip = activity.resources.getString(R.string.express_toast_install_wechat)
                    ToastUtils.showMessage(activity, tip)
                }
                dismissOrFinish(activity)
            }
            0 -> {
                val applockList: MutableList<String> = try {
                    // A missing setting returns null, so split throws and the catch leaves the
                    // list empty. A value "a;b" gives ["a", "b"].
                    val value = Settings.Secure.getString(activity.contentResolver,
                        "app_lock_list")
                    value.split(";").toMutableList()
                } catch (e: Exception) {
                    mutableListOf()
                }
                // If the launched package is in the lock list, only this activity is finished;
                // otherwise its task is removed too.
                if (applockList.contains(result.packageName)) {
                    activity.finish()
                } else {
                    activity.finishAndRemoveTask()
                }
                LogUtils.d("log_express->startPageForDeepLink success")
            }
        }
    }

    /**
     * ExpressEmptyActivity decides for itself through finishOrDefer; any other non-null activity
     * is finished directly.
     */
    private fun dismissOrFinish(activity: Activity?) {
        if (activity is ExpressEmptyActivity) {
            activity.finishOrDefer()
        } else {
            activity?.finish()
        }
    }

    /**
     * Matches only the "express" scheme with exactly the "/noCheckLoginDetail" path; the host and
     * query are ignored.
     */
    override fun match(intent: Intent): Boolean {
        return intent.data?.scheme == "express"
                && intent.data?.path == "/noCheckLoginDetail"
    }

    override fun reset(activity: Activity?) {
        // Aborting before dropping the reference stops a pending callback from routing after the
        // reset.
        ruleChain?.abort(null)
        ruleChain = null
    }
}
