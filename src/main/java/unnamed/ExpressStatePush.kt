/*
 * Handles express-state push messages. match accepts a payload only when its parsed businessType
 * is "EXPRESS". onMessage parses the payload on an IO coroutine and waits for the login state; for
 * a logged-in user with an idle updater, it replaces the record for the tracking number and
 * schedules a reset when the update code is not "1". The updateGate mutex makes messages run one
 * at a time. refreshExpressIfDue then triggers a card refresh at most once per 12 hours, tracked
 * in shared preferences, and handleResetFailure decides whether a failure leads to a reset.
 */
package unnamed

import com.hihonor.express.data.network.model.ExpressStateBean
import com.hihonor.express.interfaces.IExpressPushCallback
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.hihonor.servicecore.account.LoginResultCallback
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.hihonor.express.presentation.manager.ExpressListManager

/**
 * dealing with express state push messages
 */
class ExpressStatePush : IExpressPushCallback {

    private val expressUpdater = ServiceControlManager.provider.getInstance()

    private val expressRepository = ExpressListManager.getInstance(expressUpdater)

    private val expressResetter = ExpressRetryTask()

    // Collision lock
    private val updateGate = Mutex()

    companion object {
        // Schedules a reset for tracking number s only for unknown-host, socket-timeout,
        // TLS-handshake or IndexedMessageException failures; any other exception is only logged.
        fun handleResetFailure(ns: ExpressStatePush, e: Exception, s: String) {
            val isEffectiveException = e is UnknownHostException
                    || e is SocketTimeoutException
                    || e is SSLHandshakeException
                    || e is IndexedMessageException

            if (isEffectiveException) {
                LogUtils.i("log_express->resetExpress start ExpressWorker")
                ns.expressResetter.resetExpressData(s)
            } else {
                LogUtils.i("log_express->resetExpress exception: $e")
            }
        }

        fun refreshExpressIfDue(ns: ExpressStatePush) {
            // Locking on the instance makes the read, check and save of the timestamp one step for
            // callers that share this instance.
            synchronized(ns) {
                // refresh express once every 12h ; it's the expiration time
                val expressUpdateTime: Long = SPUtils.getLong(
                    AppContext.getGlobalContext(), "pref_express", "express_update_time", 0L
                )
                val nowTime = System.currentTimeMillis()

                // Due when more than 43,200,000 ms (12 h) have passed, or when the stored time
                // lies in the future because the clock moved back; a stored 0 (never saved) is
                // always due.
                if (nowTime > expressUpdateTime + 43_200_000L || nowTime < expressUpdateTime) {
                    AndroidUtil.isHiboardProduct()
                    // The refresh runs only once a non-blank account id is reported; a blank id
                    // skips it.
                    AccountTypeManager.addLoginStateListener(
                        AccountInfoCallback(ExpressUpdateCallback { accountId: String ->
                            if (accountId.isNotBlank()) ns.expressUpdater.updateCardData(true, true, null)
                        })
                    )
                    // The timestamp is saved right after the listener is registered, whether or
                    // not the refresh later runs.
                    SPUtils.save(
                        AppContext.getGlobalContext(),
                        "pref_express",
                        "express_update_time",
                        nowTime
                    )
                }
            }
        }
    }

    /**
     * implements of the interface [IExpressPushCallback]
     */
    override fun onMessage(pushTime: Long, content: String) {

        // onMessage returns at once; parsing, login waiting and updating happen on the IO
        // dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            // ensure there's only one process that ensure only one record at a time
            updateGate.withLock {
                val bean = MoshiUtils.fromJson<ExpressStateBean>(
                    content
                )
                // A payload that parses to null, or has no content or tracking number, ends after
                // the log line below.
                val express = bean?.content
                val trackingNo = express?.trackingNo
                LogUtils.i("log_express->onMessage msg:$pushTime ;  trackingNo:${ExpressUtils.instance.maskNumber(trackingNo)} ; state:${express?.state}")

                trackingNo?.let {
                    try {
                        // wait for login state
                        val isLogin = suspendCancellableCoroutine<Boolean> { cont ->
                            if (AccountTypeManager.initState == 1) {
                                // The isActive check keeps a cancelled continuation from being
                                // resumed.
                                if (cont.isActive) {
                                    cont.resume(AccountTypeManager.loggedIn)
                                }
                            } else {
                                // login state not loaded yet, resumed once it is known
                                CloudAccountHelper.isLogin(AppContext.context, LoginResultCallback(cont))
                            }
                        }

                        if (isLogin) {
                            if (expressUpdater.isBusy()) {
                                // While the updater is busy, the message is dropped: leaving
                                // withLock releases the mutex with no update, reset or refresh.
                                return@withLock
                            }

                            val updateCode = expressRepository.replaceExpressDataAndUpdate(it)
                            LogUtils.d("log_express->onMessage express update code=$updateCode")
                            // Any code other than "1", including null, schedules a reset for this
                            // tracking number.
                            if (updateCode != "1") {
                                expressResetter.resetExpressData(it)
                            }

                            refreshExpressIfDue(this@ExpressStatePush)

                        }
                    } catch (e: Exception) {
                        // After a failure, one more replace is tried, and its own exception is
                        // swallowed. handleResetFailure then decides on a reset from the first
                        // exception.
                        LogUtils.e("log_express->ExpressStatePush onMessage exception: $e")
                        try {
                            expressRepository.replaceExpressDataAndUpdate(it)
                        } catch (e: Exception) {
                            LogUtils.e("log_express->ExpressStatePush onMessage repeat exception: $e")
                        }

                        handleResetFailure(this@ExpressStatePush, e, it)
                    }
                }

            }
        }
    }

    /**
     * implements of the interface [IExpressPushCallback]
     */
    override fun match(msgId: Long, content: String): Boolean {
        // A parse failure gives false rather than throwing, and a null bean also fails the match.
        return try {
            val bean = MoshiUtils.fromJson<ExpressStateBean>(
                content
            )
            val businessType = bean?.businessType
            "EXPRESS" == businessType
        } catch (e: Exception) {
            LogUtils.e("log_express->express push parse error : $e")
            false
        }
    }
}
