/*
 * Fetches, reports and deletes the device push token, and routes incoming push messages to
 * registered callbacks. Dependencies come lazily from the app-wide Kodein container through
 * DiProvider. getPushToken fetches a token on the IO dispatcher and passes any non-empty one to
 * updatePushToken. updatePushToken reports only after the privacy protocol is signed, and skips a
 * token equal to the last one when the stored report result is true. dispatcher hands a message to
 * the first callback that matches it, also only when signed.
 */
package com.hihonor.servicecardcenter.feature.push.presentation.manager

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.hihonor.push.unified.UnifiedProcessor
import com.hihonor.push.unified.UnifiedPushApi
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecardcenter.contract.push.IPushCallback
import com.hihonor.servicecardcenter.contract.push.IPushManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.LogUtils4 as LogUtils
import unnamed.PushUseCase
import unnamed.SharedPreferencesUtils

class PushManager : IPushManager, DIAware {
    override val di: DI by lazy(DiProvider)

    private val pushUseCase: PushUseCase by instance()
    private val privacyProtocol: IPrivacyProtocol by instance()
    /**
     * Held in memory only. resetLastPushToken clears it, so the next update is reported even if
     * the token is unchanged.
     */
    private var lastPushToken: String = ""
    /**
     * Makes the check of the last token and stored result, the report, and the record of its
     * result run one update at a time.
     */
    private val pushTokenMutex = Mutex()
    /**
     * Being a HashSet, it keeps one entry when the same callback is registered twice, and its
     * iteration order need not follow registration order.
     */
    private val callbackList = HashSet<IPushCallback>()

    override fun registerCallback(pushCallback: IPushCallback) {
        LogUtils.debug("pushCallback : $pushCallback")
        callbackList.add(pushCallback)
    }

    override fun resetLastPushToken() {
        lastPushToken = ""
    }

    override fun getPushToken(context: Context) {
        LogUtils.info("get pushToken")
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val token = UnifiedPushApi(context).fetchPushToken()
                LogUtils.info("pushToken :%s", token)
                if (token.isNotEmpty()) {
                    updatePushToken(token)
                }
            } catch (e: Exception) {
                LogUtils.error(e)
            }
        }
    }

    override fun deletePushToken(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                UnifiedProcessor.deleteTokens(context)
                LogUtils.info("delete pushToken successfully")
            } catch (e: Exception) {
                LogUtils.error(e)
            }

        }
    }

    override fun updatePushToken(pushToken: String) {
        if (!privacyProtocol.querySignStatus()) {
            LogUtils.warn("updatePushToken not sign")
            return
        }
        LogUtils.debug("updatePushToken")
        GlobalScope.launch(Dispatchers.IO) {
            pushTokenMutex.withLock {
            LogUtils.debug("pushToken : %s ", pushToken)
            LogUtils.debug("lastPushToken : %s ", lastPushToken)
            // 同一token且上次上报成功时不再重复上报
            val prefs =
                AppContext.getContext().getSharedPreferences(
                    "report_push_token",
                    MODE_PRIVATE
                )
            val result =
                prefs.getBoolean("result", false)
            // Example: token "A" reported with result true, then "A" again, returns with no
            // report; if the stored result were false, "A" is reported again. withLock still
            // releases the mutex on this early return.
            if (pushToken == lastPushToken && result) {
                return@launch
            }
            val pushResult = pushUseCase.updatePushToken(pushToken)
            //记录本次上报结果
            lastPushToken = pushToken
            SharedPreferencesUtils.putBoolean("report_push_token", "result", pushResult)
            LogUtils.info(
                "getPushToken result : %s",
                pushResult
            )
            }
        }
    }

    override fun dispatcher(msgId: String, content: String): IPushCallback? {
        if (!privacyProtocol.querySignStatus()) {
            LogUtils.warn("dispatcher not sign")
            return null
        }
        LogUtils.debug("dispatcher callbackList is $callbackList")
        // The first match wins. A null return means either the protocol is unsigned or no callback
        // matched.
        callbackList.forEach {
            if (it.match(msgId, content)) {
                LogUtils.debug("dispatcher match is $it")
                return it
            }
        }

        return null
    }

}
