/*
 * Handles a sync intent by reporting a click, starting a background phone-binding run and
 * finishing the activity at once. dispatch marks the shared ExpressSyncTask state as 1 and
 * launches setUpExpressSyncTasks on the IO dispatcher. That method waits for a rule check and a
 * phone-number fetch, then calls quickBind if the network is up. quickBind binds the fetched
 * number unless it is already bound, all inside a 15-second timeout. The success, failure and
 * rule-check branches each set state 2. Failures also send an awareness broadcast with a false
 * result and may show a toast.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AnalyticsReporter
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.ExposureEventBuilder
import unnamed.ExpressControl
import unnamed.ExpressControlImpl
import unnamed.ExpressSyncTask
import unnamed.ExpressWidgetManager
import com.hihonor.servicecore.utils.NetworkUtils
import unnamed.PhoneControl
import unnamed.PhoneControlImpl
import unnamed.PhoneNumberFetcher
import unnamed.PhoneNumberRequest
import unnamed.SyncStates
import unnamed.TrackerAware
import unnamed.ViewClickInfo
import unnamed.AppContext.globalContext
import unnamed.AppContext

class SynchronizeDispatchPresenter : IDispatchPresenter, DIAware, TrackerAware {

    companion object {
        /**
         * 15 seconds in milliseconds. It bounds the whole quickBind block, including the blocking
         * phone-number wait.
         */
        const val BIND_REQUEST_TIME_OUT = 15 * 1000L
        private const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"
        /**
         * API level from which POST_NOTIFICATIONS must be granted before toasting. On older levels
         * canToast returns true.
         */
        const val MIN_NOTIFICATION_VERSION = 33
    }

    /**
     * The cast throws if globalContext does not implement DIAware.
     */
    override val di by lazy {
        (globalContext as DIAware).di
    }

    private var dispatchRule: IDispatchRule? = null
    private val trackerManager : AnalyticsReporter by instance()
    /**
     * Set to true only after bindPhone succeeds. The awareness broadcast reads it, and it is
     * cleared right after, so it holds a single run's result.
     */
    private var mBindSuccess = false
    private val expressControl : ExpressControl = ExpressControlImpl.getInstance()
    private val phoneControl: PhoneControl = PhoneControlImpl.create(expressControl)
    private val expressWidgetManager : ExpressWidgetManager = ExpressWidgetManager.getInstance(expressControl, globalContext)

    override fun match(intent: Intent?): Boolean {
        if (intent?.data?.scheme == "express" &&
            intent.data?.path == "/sync") {
            return true
        }
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun setDelayTime(delayTime: Long) {
    }

    /**
     * Returns true without waiting for the sync to finish.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        reset(null)
        LogUtils.d("SynchronizeDispatchPresenter dispatch")
        this.exposureExpressViewClick(clickInfo = buildClickBundle(intent))
        val expressSync = ExpressSyncTask
        LogUtils.d("isSyncingState syncState ${SyncStates.describe(expressSync.syncStatus.state)}")
        // 状态 1 表示正在同步
        if (expressSync.syncStatus.state != 1) {
            // The state is set before launching, so a second dispatch that arrives during the run
            // sees 1 and only logs.
            expressSync.updateState(1)
            GlobalScope.launch(Dispatchers.IO) {
                setUpExpressSyncTasks()
            }
        }else {
            LogUtils.e("bind phone cancel because current is syncing")
        }
        activity?.finish()
        return true
    }

    override fun reset(activity: Activity?) {
        // Finishes and drops any held rule. It is safe to call when dispatchRule is null.
        dispatchRule?.onFinish()
        dispatchRule = null
    }

    override fun exposureExpressViewClick(viewType: String?, clickInfo: ViewClickInfo?) {
        val exposureBundle = ExposureEventBuilder.buildViewClickParams(false, clickInfo)
        trackerManager.report(0, "880601109", exposureBundle)
    }

    private suspend fun quickBind() {
        try {
            // On timeout, withTimeout throws, and the catch below treats that the same as a failed
            // bind.
            withTimeout(BIND_REQUEST_TIME_OUT) {
                val phoneComponent = phoneControl.queryBoundPhones()
                // runInterruptible lets the timeout interrupt the latch wait inside getPhoneNumber
                // instead of blocking past 15 seconds.
                val phoneNumber = runInterruptible { getPhoneNumber() }
                val expressSync = ExpressSyncTask
                // An empty number or a cancelled task goes down the failure path and leaves the
                // block early. The finally block still sends the broadcast.
                if (phoneNumber.isEmpty() || expressSync.isCancelled()) {
                    LogUtils.i("phoneNumber is blank or task is cancel")
                    executeExpressBindFailWork()
                    return@withTimeout
                }

                if (expressWidgetManager.cardState.cardId.isEmpty()) {
                    expressWidgetManager.expressControl.refreshExpressCard()
                }
                // A null data list compares as not true, so it falls through to bindPhone.
                if (phoneComponent.data?.contains(phoneNumber) == true) {
                    LogUtils.i("the phoneNo is already bind")
                    expressSync.updateState(2)
                    expressControl.notifyBindState(true)
                } else {
                    LogUtils.d("need bind phone")
                    val result = phoneControl.bindPhone(phoneNumber)
                    exposureTrackData(result)
                    if (result) {
                        expressSync.updateState(2)
                        expressControl.notifyBindState(true)
                        mBindSuccess = true
                    } else {
                        LogUtils.i("quickBind failed")
                        executeExpressBindFailWork()
                    }
                }
            }
        }  catch (e: Throwable){
            // Any Throwable from the block lands here, not only the timeout, and is handled as a
            // bind failure.
            executeExpressBindFailWork()
            LogUtils.e("bind phone timeout")
        }finally {
            // This runs on every exit from quickBind, so each attempt sends exactly one broadcast.
            ExposureEventBuilder.sendAwarenessBroadcast(
                globalContext,
                action = "ExpressPhoneAsync",
                isSuccess = mBindSuccess
            )
            LogUtils.i("finally send broadcast to awareness mBindSuccess:$mBindSuccess")
            mBindSuccess = false
        }
    }

    private suspend fun setUpExpressSyncTasks() {
        var checkRuleResult: Boolean = true
        // The callback counts the latch down exactly once: at once when the rule check fails, or
        // after the phone-number fetch answers when it passes.
        val latch = CountDownLatch(1)
        DispatchRuleFactory.createDispatchRuleChain("HonorSDKDispatchRule")
            .checkRule(null, null, object : RuleCheckCallBck {
                /**
                 * 规则判断完成之后的回调
                 */
                override fun onCheckRuleFinished(isSuccess: Boolean) {
                    // This is written on the callback's thread and read after latch.await. The
                    // latch makes the write visible to the reading thread.
                    checkRuleResult = isSuccess
                    // 规则通过后等待手机号获取完成
                    if (isSuccess) {
                        PhoneNumberFetcher.fetch(PhoneNumberRequest({
                            latch.countDown()
                        }))
                    } else {
                        latch.countDown()
                    }
                    LogUtils.d("SynchronizeDispatchPresenter checkRule result:$isSuccess")
                }
            })
        // Blocks this IO thread until onCheckRuleFinished has run and, on success, the fetch has
        // answered.
        latch.await()
        if (checkRuleResult && !ExpressSyncTask.isCancelled()) {
            if (NetworkUtils.isNetworkConnected(AppContext.getContext())) {
                LogUtils.i("quickBind")
                quickBind()
            } else {
                LogUtils.e("bind phone network error")
                // Sets state 2, refreshes the card and may toast. The broadcast is sent here
                // because quickBind is not reached.
                executeExpressBindFailWork()
                mBindSuccess = false
                ExposureEventBuilder.sendAwarenessBroadcast(
                    globalContext,
                    action = "ExpressPhoneAsync",
                    isSuccess = false
                )
            }
        } else {
            // Rule failure does the same work as executeExpressBindFailWork, minus the card
            // refresh.
            LogUtils.i("rule check failed or task is cancel")
            mBindSuccess = false
            ExposureEventBuilder.sendAwarenessBroadcast(
                globalContext,
                action = "ExpressPhoneAsync",
                isSuccess = false
            )
            ExpressSyncTask.updateState(2)
            toastInMainThread()
        }
    }

    private fun getPhoneNumber(): String {
        LogUtils.i("getPhoneNumber")
        // Stays empty unless the callback supplies a number. quickBind treats an empty result as
        // failure.
        var phoneNumber = ""

        val latch = CountDownLatch(1)

        PhoneNumberFetcher.fetch(PhoneNumberRequest({ number ->
            phoneNumber = number
            latch.countDown()
        }))

        // 等待手机号回调
        latch.await()

        // Returns whatever the callback stored before counting down.
        return phoneNumber
    }

    private fun toastInMainThread() {
        // The value is computed once, so the toast decision and the reported state always agree.
        val canToast = canToast()
        if (canToast) {
            // The toast is posted to the main dispatcher because callers run on IO threads.
            GlobalScope.launch(Dispatchers.Main) {
                LogUtils.d("Toast bind failed")
                ToastUtils.showMessage(
                    globalContext,
                    globalContext.getString(R.string.express_bind_failed_toast)
                )
            }
        }
        reportToastTrackData(canToast)
    }

    private fun buildClickBundle(intent: Intent?): ViewClickInfo {
        return ViewClickInfo().apply {
            val clickArea =
                intent?.data?.getQueryParameter("click_area") ?: ""
            put("click_area", clickArea)
            put("exist_express", "0")
            put(
                "has_predict_time",
                "0"
            )
        }
    }

    /**
     * 判断是否能弹出toast
     */
    private fun canToast(): Boolean {
        var isAgree = true
        // Below API 33, isAgree stays true with no check.
        if (Build.VERSION.SDK_INT >= MIN_NOTIFICATION_VERSION) {
            //进行权限系列操作
            val result =
                ContextCompat.checkSelfPermission(globalContext, POST_NOTIFICATIONS)
            isAgree = if (result == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
            LogUtils.i("canToast isAgree $isAgree")
        }
        return isAgree
    }

    private fun executeExpressBindFailWork() {
        LogUtils.i("executeExpressBindFailWork")
        // Setting state 2 ends the syncing state, so a later dispatch can start a new run.
        ExpressSyncTask.updateState(2)
        expressControl.refreshExpressCard()
        toastInMainThread()
    }

    /**
     * 数据曝光上报
     */
    private fun exposureTrackData(expressBindResult : Boolean) {
        // A successful bind is reported as "0" and a failed one as "-1".
        val expressResult = if (expressBindResult) {
            "0"
        } else {
            "-1"
        }
        val exposureBundle = LinkedHashMap<String, String>()

        exposureBundle["result_code"] = expressResult
        this.trackerManager.report(
            0,
            "880601139", exposureBundle
        )
    }

    /**
     * toast提示结果上报数据
     */
    private fun reportToastTrackData(isSuccess: Boolean) {
        val send = LinkedHashMap<String, String>()
        send["action"] =
            "bind_toast_display"
        // For example, on API 33 without the permission, state is "5" and msg names
        // POST_NOTIFICATIONS. Otherwise state is "4" with no msg.
        if (isSuccess) {
            send["state"] =
                "4"
        } else {
            send["state"] =
                "5"
            send["msg"] =
                "lack $POST_NOTIFICATIONS"
        }

        trackerManager.report(
            1,
            "880602106",
            send)

    }
}
