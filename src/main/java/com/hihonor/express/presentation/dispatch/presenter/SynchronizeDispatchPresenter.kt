/*
 * Handles deep links with scheme "express" and path "/sync" by reporting a click, finishing the
 * activity, and, unless a sync is already running, checking account rules and binding the user's
 * phone number on a background coroutine. dispatch drives the flow and hands over to quickBind
 * once the rule chain, the login state and the network all allow it. Each path ends by setting the
 * widget state back to NORMAL and broadcasting whether binding succeeded. mBindSuccess is shared
 * between quickBind's body and its finally block, which reads it for the broadcast and then clears
 * it.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.dispatch.api.DispatchRuleChain
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import unnamed.ExpressUtils
import unnamed.PhoneManager
import unnamed.ServiceControlManager
import unnamed.ActionBarHost
import unnamed.ExpressDefaults
import unnamed.ExpressTrackerHolder
import unnamed.ApplicationScope
import unnamed.NetworkStateManager2
import unnamed.TaskReporter
import unnamed.SafeBundle
import unnamed.SyncState
import unnamed.AccountTypeManager
import unnamed.ValueGatedAction
import unnamed.AppContext.globalContext
import java.util.LinkedHashMap

/*
 * 描述:同步数据的dispatch,仅负责同步数据
 */
class SynchronizeDispatchPresenter : IDispatchPresenter, ActionBarHost {

    /**
     * Shared with phoneManager; updateCardData is called with true as the first argument after a
     * successful bind and with false after a failed one.
     */
    private val dataSource = ServiceControlManager.provider.getInstance()
    private val phoneManager = PhoneManager.getInstance(dataSource)

    //绑定手机号是否成功
    private var mBindSuccess = false
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both scheme and path must match; with no data URI, each nullable equals call returns false,
     * so the intent is rejected.
     */
    override fun match(intent: Intent): Boolean {
        return (intent.getData()?.getScheme().equals("express")
                && intent.getData()?.getPath().equals("/sync"))
    }

    /*
  * 功能描述 绑定手机号失败，业务流程收尾
  */
    private fun executeExpressBindFailWork() {
        // Resets the widget to NORMAL and refreshes the card data before telling the user, so the
        // card no longer shows a sync in progress when the toast appears.
        LogUtils.i("log_express->executeExpressBindFailWork")
        //更新控件状态
        ExpressDefaults.updateWidgetState(SyncState.NORMAL)
        //通知刷新
        dataSource.updateCardData(false, true, null)
        //toast绑定失败
        notificationBindFailed()
    }

    /*
      * 功能描述 绑定手机号失败，toast
      */
    private fun notificationBindFailed() {
        //Android 13以前默认为true, Android 13及以后需要检查通知权限
        var isAgree = true
        // From API 33 on, the toast is shown only if POST_NOTIFICATIONS is granted; on older
        // versions isAgree stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//android 13及以上
            isAgree = ContextCompat.checkSelfPermission(globalContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED//检查Notification权限
            LogUtils.i("log_express->canToast isAgree $isAgree")

        }
        if (isAgree) {
            //toast绑定失败
            ApplicationScope.launch(Dispatchers.Main) {
                LogUtils.d("log_express->Toast bind failed")
                ToastUtils.showMessage(
                    globalContext,
                    globalContext.getString(R.string.express_bind_failed_toast)
                )
            }
        }
        // 上报绑卡失败Toast
        val param = LinkedHashMap<String, String>()
        // The event is reported even when no toast is shown: state "4" means it was displayed, "5"
        // means it was suppressed, with the missing permission named in msg.
        param["action"] = "bind_toast_display"
        if (isAgree) {
            param["state"] = "4"
        } else {
            param["state"] = "5"
            param["msg"] = "lack ${Manifest.permission.POST_NOTIFICATIONS}"
        }
        ExpressTrackerHolder.trackerManager?.trackEvent(1, "880602106", param)

    }

    /**
     * Always returns true and finishes the activity right away; any sync work continues in
     * ApplicationScope after the activity is gone.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("log_express->SynchronizeDispatchPresenter dispatch")
        // click_area falls back to "" when the parameter is absent or getQueryParameter throws,
        // for example on an opaque URI; the other two fields are always "0".
        SafeBundle().apply {
            //避免取参数异常
            this.putString("click_area", try { intent?.data?.getQueryParameter("click_area") ?: "" } catch (e:Throwable){
                LogUtils.e("log_express->getQueryParameter Failure")
                ""
            })
            this.putString("exist_express", "0")
            this.putString("has_predict_time", "0")
        }.let {
            exposureExpressViewClick(params = it)
        }
        //当在同步的情况下不做操作直接return true
        val syncState = ExpressDefaults.getSyncState()
        LogUtils.d("log_express->isSyncingState syncState $syncState")

        // A request that arrives while syncing is only logged: nothing is launched, but the
        // activity is still finished and true is returned.
        if (syncState == SyncState.SYNCING) {
            LogUtils.e("log_express->bind phone cancel because current is syncing")
        } else {
            // The widget is set to SYNCING before any check, and every later path sets it back to
            // NORMAL, either directly or through executeExpressBindFailWork.
            ApplicationScope.launch(Dispatchers.IO) {
                //更新控件状态
                ExpressDefaults.updateWidgetState(SyncState.SYNCING)

                // 校验账号信息规则
                val ruleContainer = DispatchRuleFactory.createDispatchRuleChain("AccountInfoDispatchRule") as DispatchRuleChain
                //通过此标志判断校验规则是否成功
                var checkRuleResult = true
                // Blocks this IO thread until the rule callback decides. A failed rule counts down
                // at once; a passed rule counts down only when the login-state action fires.
                val latch = CountDownLatch(1)
                ruleContainer.checkRule(null, null, object : RuleCheckCallBck {
                    override fun onCheckRuleFinished(result: Boolean) {
                        checkRuleResult = result
                        if (result) {
                            AccountTypeManager.addLoginStateListener(ValueGatedAction({
                                latch.countDown()
                            }, !AndroidUtil.isHiboardProduct()))
                        } else {
                            //如果没有命中规则,直接减少计数,不等
                            latch.countDown()
                        }
                        LogUtils.d("log_express->SynchronizeDispatchPresenter checkRule result:$result")
                    }
                })
                latch.await()
                //规则校验失败或者任务被取消时不触发绑定
                if (!checkRuleResult || ExpressDefaults.getIsTaskCancel()) {
                    LogUtils.i("log_express->rule check failed or task is cancel")
                    mBindSuccess = false
                    ExpressUtils.sendBroadcastToYoyo(
                        globalContext,
                        null,
                        "ExpressPhoneAsync",
                        false
                    )
                    //更新控件状态
                    ExpressDefaults.updateWidgetState(SyncState.NORMAL)
                    notificationBindFailed()
                } else {
                    // The offline path broadcasts false itself, because quickBind's finally block,
                    // which normally sends the broadcast, is never reached here.
                    if (NetworkStateManager2.checkNetworkAvailable()) {
                        LogUtils.i("log_express->quickBind")
                        quickBind()
                    } else {
                        LogUtils.e("log_express->bind phone network error")
                        executeExpressBindFailWork()
                        mBindSuccess = false
                        ExpressUtils.sendBroadcastToYoyo(
                            globalContext,
                            null,
                            "ExpressPhoneAsync",
                            false
                        )
                    }
                }
            }

        }
        activity?.finish()
        return true
    }

    /**
     * The type argument is ignored; only params feed the track map.
     */
    override fun exposureExpressViewClick(type: String?, params: SafeBundle?) {
        val map = ExpressUtils.instance.buildTrackMap(false, params)
        ExpressTrackerHolder.trackerManager?.trackEvent(0, "880601109", map)
    }

    /**
     * Nothing is held between dispatches, so there is nothing to reset.
     */
    override fun reset(activity: Activity?) {}

    /**
     * The sync runs in the background, so neither a progress indicator nor a UI is needed.
     */
    override fun shouldShowProgress(intent: Intent): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent): Boolean {
        return false
    }

    /*
     * 功能描述  绑定手机号
     */
    suspend fun quickBind() {
        // Any failure, including the timeout below, lands in catch and then finally, so exactly
        // one broadcast is sent per call.
        try {
            // The 15 s limit covers the bound-number query, the wait for the login number and the
            // bind request together.
            withTimeout(15000L) {
                // The phone numbers already bound are fetched first, then compared with the login
                // number further down.
                val ret = phoneManager.queryBindPhoneList()
                LogUtils.i("log_express->getPhoneNumber")
                //绑卡/拉取信息获取手机号
                var phone = ""
                val latch = CountDownLatch(1)
                AccountTypeManager.addLoginStateListener(ValueGatedAction({ number ->
                    phone = number
                    latch.countDown()
                }, !AndroidUtil.isHiboardProduct()))
                // runInterruptible lets the timeout interrupt the blocking await; a plain await
                // would keep waiting after the coroutine was cancelled.
                runInterruptible { latch.await() }
                // return@withTimeout leaves only the timeout block, so finally still broadcasts
                // mBindSuccess, which is false here.
                if (phone.isEmpty() || ExpressDefaults.getIsTaskCancel()) {
                    //phoneNumber为空或者任务被取消时不再进行绑定
                    LogUtils.i("log_express->phoneNumber is blank or task is cancel")
                    executeExpressBindFailWork()
                    return@withTimeout
                } else {
                    //controller中手机号为空时通知刷新
                    val widgetManager = ExpressTrackerHolder.widgetManager
                    // The card data is refreshed only when the widget has no phone number stored
                    // yet.
                    if (widgetManager.widgetExpressData.phoneNumber.isEmpty()) {
                        widgetManager.updateCardData()
                    }
                }

                //绑卡逻辑，如果手机号已存在，返回绑定成功
                if (ret.data?.contains(phone) == true) {
                    LogUtils.i("log_express->the phoneNo is already bind")
                    //更新控件状态
                    ExpressDefaults.updateWidgetState(SyncState.NORMAL)
                    dataSource.updateCardData(true, true, null)
                    mBindSuccess = true
                    return@withTimeout
                } else {
                    LogUtils.d("log_express->need bind phone")
                    val bindResult = phoneManager.quickBindPhone(phone)
                    // 上报绑卡结果
                    LinkedHashMap<String, String>().apply {
                        // Reports "0" for a successful bind and "-1" for a failed one.
                        put("result_code", if (bindResult) "0" else "-1")
                    }.let { map ->
                        ExpressTrackerHolder.trackerManager?.trackEvent(0, "880601139", map)
                    }
                    if (!bindResult) {
                        LogUtils.i("log_express->quickBind failed")
                        executeExpressBindFailWork()
                    } else {
                        //更新控件状态
                        ExpressDefaults.updateWidgetState(SyncState.NORMAL)
                        dataSource.updateCardData(true, true, null)
                        mBindSuccess = true
                    }
                }
            }
        } catch (e: Throwable) {
            // If executeExpressBindFailWork throws inside try, this handler runs it a second time.
            executeExpressBindFailWork()
            LogUtils.e("log_express->bind phone timeout")
        } finally {
            // Runs on every exit from quickBind and broadcasts the final value of mBindSuccess.
            ExpressUtils.sendBroadcastToYoyo(
                globalContext,
                null,
                "ExpressPhoneAsync",
                mBindSuccess
            )
            // The binding report is sent only on success, including the case where the number was
            // already bound.
            if (mBindSuccess) {
                //点击快递卡片绑定成功上报
                LogUtils.d("reportExpressBinding TaskH5ReportConst.EXPRESS_CARD_CLICK")
                TaskReporter.INSTANCE.reportExpressBinding("expressCardClick")
            }

            // After this log the flag is cleared, so the next quickBind starts from false even if
            // it exits before setting it.
            LogUtils.i("log_express->finally send broadcast to awareness mBindSuccess:$mBindSuccess")
            //在绑卡结束后将bindSuccess置为false
            mBindSuccess = false
        }
    }
}
