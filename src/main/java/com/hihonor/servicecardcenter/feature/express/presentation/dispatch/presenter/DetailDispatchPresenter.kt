/*
 * Routes intents whose data has scheme "express" and path "/detail" to a destination page.
 * dispatch runs a rule chain built by DispatchRuleFactory. If the chain passes,
 * getExpressDataByTrackingNo looks up the trackingNo query parameter on a background dispatcher,
 * trying expressListManager.getExpressByTrackingNo first and queryExpressList second. It then
 * opens the item's deep link, the detail activity or the list activity. After every rule check a
 * click event is tracked from the intent's query parameters and the link_page value in eventMap,
 * which the navigation helpers write.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.toDomainModel
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressEmptyActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import unnamed.ActivityChecker
import unnamed.ActivityLauncher2 as ActivityLauncher
import unnamed.AppContext
import unnamed.DeepLinkHelper
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.ExpressDataSource
import unnamed.ExpressListManagerProvider
import unnamed.ExpressLoginStateCallback
import unnamed.IExposureAction
import unnamed.IExpressListManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.LoginManager
import unnamed.TrackInfo
import unnamed.TrackParamsBuilder
import org.kodein.type.TypeReference
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.Instance
import kotlinx.coroutines.MainScope
import org.kodein.type.TypeToken
import org.kodein.type.typeToken
import unnamed.ob3
import org.kodein.di.DITrigger
import kotlinx.coroutines.Dispatchers
import org.kodein.di.AnyDIContext
import org.kodein.di.DI

/**
 * 处理详情页的路由分发
 */
class DetailDispatchPresenter : IDispatchPresenter, DIAware, IExposureAction {

    /**
     * Holds the rule chain of the current dispatch so that reset can clear it before the next
     * chain is built or when the host asks.
     */
    private var dispatchRule: IDispatchRule? = null

    /**
     * Resolved lazily from the application object, which must implement DIAware, or the cast
     * throws on first use.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }
    private val expressListManager: IExpressListManager =
        ExpressListManagerProvider.getInstance(ExpressDataSource.getInstance())

    private val deepLinkAction: ClickManager by lazy {
        ClickManager()
    }
    /**
     * Injected through di, so it is first resolved when an event is tracked.
     */
    private val trackerManager: ITrackerManager by Instance(
        typeToken(object : TypeReference<ITrackerManager>() {}.superType) as TypeToken<ITrackerManager>
    )

    /**
     * Keeps the last "link_page" value written by startExpressListActivity or startPageByDeepLink,
     * read when the click event is built.
     */
    private val eventMap: LinkedHashMap<String, String> = linkedMapOf()
    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("dispatch start Detail")

        // Clears any chain left from an earlier dispatch before a new one replaces it.
        reset()
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain("HonorSDKDispatchRule")
        dispatchRule?.checkRule(
            activity,
            intent,
            object : RuleCheckCallBck {
                override fun onCheckRuleFinished(result: Boolean) {
                    LogUtils.d("onCheckRuleFinished result is $result")
                    if (result) {
                        // With no trackingNo parameter, or a null activity, no lookup or
                        // navigation happens and the activity stays open.
                        val trackingNo = intent?.data?.getQueryParameter("trackingNo")
                        trackingNo?.let {
                            if (activity != null) {
                                getExpressDataByTrackingNo(it, activity)
                            }
                        }
                    } else {
                        // A failed rule check closes the host activity without any lookup.
                        activity?.finish()
                    }
                    // Runs for both outcomes. Missing parameters become "", except
                    // has_predict_time, which defaults to "0".
                    val viewClickInfo = TrackInfo()
                    viewClickInfo.put(
                        "click_area",
                        intent?.data?.getQueryParameter("click_area") ?: ""
                    )
                    viewClickInfo.put(
                        "exist_express",
                        intent?.data?.getQueryParameter("express_status") ?: ""
                    )
                    // Reads whatever link_page is in eventMap at this moment. The lookup launched
                    // above runs asynchronously, so this can be a value stored by an earlier
                    // navigation, or "" if none was stored.
                    viewClickInfo.put("link_page", eventMap["link_page"] ?: "")
                    viewClickInfo.put(
                        "has_predict_time",
                        intent?.data?.getQueryParameter("has_predict_time") ?: "0"
                    )
                    exposureExpressViewClick(viewClickInfo = viewClickInfo)
                }
            }
        )
        // Always reports the intent as handled, whatever the rule check decides.
        return true
    }

    override fun reset(activity: Activity?) {
        dispatchRule?.clear()
        dispatchRule = null
    }

    override fun match(intent: Intent?): Boolean {
        return (intent?.data?.scheme == "express" && intent?.data?.path == "/detail")
    }

    /**
     * 曝光
     */
    override fun exposureExpressViewClick(eventCode: String, viewClickInfo: TrackInfo) {
        // The builder is called with false and the collected info, and the result is sent under a
        // fixed event id. The eventCode parameter is not used.
        val map = TrackParamsBuilder.build(false, viewClickInfo)
        trackerManager.trackEvent(0, "880601109", map)
    }

    /**
     * 根据单号获取物流信息
     *
     */
    fun getExpressDataByTrackingNo(trackingNo: String, activity: Activity) {
        // The database and network calls run on Dispatchers.IO, and their results come back to the
        // dispatcher given to launch for navigation.
        GlobalScope.launch(ob3.a) {
            val expressListData = withContext(Dispatchers.IO) {
                expressListManager.getExpressByTrackingNo(trackingNo)
            }
            // A locally stored record wins and is converted to the network model before
            // navigation, so the network query is skipped.
            if (expressListData != null) {
                startPageByDeepLink(expressListData.toDomainModel(), activity)
            } else {
                val result: List<CardListBeanItem>? = try {
                    withContext(Dispatchers.IO) {
                        expressListManager.queryExpressList(trackingNo)
                    }
                } catch (e: Exception) {
                    // Any failure of the network query turns into null, and the login state is
                    // checked on the main scope. The code then falls through to the list page.
                    MainScope().launch {
                        LoginManager.checkLoginState(ExpressLoginStateCallback)
                    }
                    null
                }
                // Only the first returned item is used. An empty or null list, or a null first
                // element, leads to the list page instead.
                if (result.isNullOrEmpty() || result[0] == null) {
                    startExpressListActivity(activity)
                } else {
                    startPageByDeepLink(result[0], activity)
                }
            }
            // Runs after either navigation path, so an ExpressEmptyActivity host is told that
            // dispatch has ended.
            if (activity is ExpressEmptyActivity) {
                activity.onDispatchFinished()
            }
        }
    }

    /**
     * 启动物流列表页面
     *
     */
    private fun startExpressListActivity(activity: Activity) {
        // Returns before any intent is built if the activity check fails, so link_page is left
        // unchanged.
        if (!ActivityChecker.isActivityAvailable(ExpressListActivity::class.java)) {
            return
        }
        try {
            val intent = Intent(activity, ExpressListActivity::class.java)
            intent.putExtra("from_id", "")
            intent.putExtra("from_tag", "")
            // CLEAR_TASK together with NEW_TASK starts the list page in a fresh task that replaces
            // the caller's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e("log_express->startActivityClearTask->e:%s", e.message)
        }
        // Runs even if startActivity threw and the failure was only logged.
        activity.overridePendingTransition(34209866, 34209873)
        eventMap["link_page"] = "S90"
    }

    /**
     * 深层链接
     */
    private fun startPageByDeepLink(item: CardListBeanItem, activity: Activity) {
        val deepLinkResult = DeepLinkHelper.openDeepLink(deepLinkAction, activity, item.cpLink, false)
        // The helper's result is an Int code: 0 means the link opened, 1 means it failed and the
        // code falls back to the detail page, and 2 means the caller is told to install the app
        // named in the toast.
        when (deepLinkResult.isSuccess()) {
            0 -> {
                // Packages listed in the app-lock setting get a plain finish. Any other target
                // also removes the host's task from recents.
                if (getAppLockList(activity).contains(deepLinkResult.packageName)) {
                    activity.finish()
                } else {
                    activity.finishAndRemoveTask()
                }
                eventMap["link_page"] = item.cpLink.toString()
                LogUtils.d("startPageForDeepLink success")
            }
            1 -> {
                LogUtils.d("startPageForDeepLink fail")
                // If this check fails the method returns before starting the detail page, and
                // link_page keeps its previous value.
                if (!ActivityChecker.isActivityAvailable(ExpressListActivity::class.java)) {
                    return
                }
                val intent = Intent(activity, ExpressDetailActivity::class.java)
                intent.putExtra("trackingNo", item.trackingNo)
                ActivityLauncher.startIntent(activity, intent)
                activity.overridePendingTransition(34209866, 34209873)
                eventMap["link_page"] = "SF1"
            }
            2 -> {
                LogUtils.d("startPageForDeepLink fail and final is sdk")
                // The toast is posted on the main scope because this method can run on the
                // caller's dispatcher.
                MainScope().launch {
                    //showToast
                    val wechatName = activity.resources.getString(
                        R
                            .string
                            .express_toast_install_wechat
                    )
                    ToastUtils.showMessage(activity, wechatName)
                }
            }
        }
    }

    /**
     * 获取锁定App列表
     */
    private fun getAppLockList(context: Context): List<String> {
        // If the setting is absent, getString returns null. Assigning null to the non-null String
        // throws, and the catch returns an empty list.
        return try {
            val appLockList: String = Settings.Secure.getString(
                context.contentResolver, "app_lock_list"
            )
            // The setting holds a ";"-separated list. For example, "a;b" becomes ["a", "b"].
            appLockList.split(";").toMutableList()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Has an empty body, so the given time has no effect on this presenter.
     */
    override fun setDelayTime(time: Long) {
    }

    /**
     * Always false for this presenter.
     */
    override fun shouldShowUI(intent: Intent): Boolean {
        return false
    }

    /**
     * Always false for this presenter.
     */
    override fun shouldShowProgress(intent: Intent): Boolean {
        return false
    }
}
