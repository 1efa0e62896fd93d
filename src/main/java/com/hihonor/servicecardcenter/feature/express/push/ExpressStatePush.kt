/*
 * Handles express-tracking push messages: match accepts only payloads whose JSON businessType is
 * EXPRESS, and onMessage parses the payload again and, for a logged-in user while no network load
 * is running, passes the tracking number and raw content to the card list. After a handled push,
 * checkNeedRefreshExpress asks for a full card refresh at most once per ONE_DAY interval, with the
 * last refresh time kept in shared preferences. If handling throws, the card update is tried once
 * more, and network or service errors then queue an ExpressWorker job for that tracking number.
 */
package com.hihonor.servicecardcenter.feature.express.push

import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.express.IExpressControl
import com.hihonor.servicecardcenter.contract.push.IPushCallback
import com.hihonor.servicecardcenter.feature.express.push.bean.ExpressStateBean
import com.hihonor.servicecardcenter.feature.express.presentation.api.ICardListControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.hihonor.servicecore.utils.MoshiUtils
import unnamed.AppContext as AppHolder
import unnamed.ServiceException2
import com.hihonor.servicecore.utils.LogUtils
import unnamed.SpUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

class ExpressStatePush : IPushCallback, DIAware {

    companion object {
        private const val TYPE = "EXPRESS"
        private const val ONE_DAY = 12 * 60 * 60 * 1000
    }

    /**
     * Resolved lazily from the application object, so the injected controls below can only be read
     * once that object exists and is DIAware.
     */
    override val di: DI by lazy { (AppHolder.get() as DIAware).di }

    private val cardListControl: ICardListControl? by instance()
    private val expressControl: IExpressControl? by instance()
    private val accountManager: IAccountManager? by instance()

    private val mutex = Mutex()

    /**
     * Any parse exception, or a payload with no businessType, gives false, so malformed pushes are
     * never routed here.
     */
    override fun match(msgId: String?, content: String?): Boolean {
        return try {
            TYPE == MoshiUtils.getMoshiBuild().adapter<ExpressStateBean>(
                ExpressStateBean::class.java
            ).fromJson(content ?: "")?.businessType
        } catch (e: Exception) {
            false
        }
    }

    override fun onMessage(msgId: String?, content: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            // The mutex makes pushes run one at a time, in the order they take the lock; withLock
            // is inline, so the early return below still releases it.
            mutex.withLock {
                val bean: ExpressStateBean? =
                    MoshiUtils.getMoshiBuild().adapter<ExpressStateBean>(ExpressStateBean::class.java)
                        .fromJson(content ?: "")
                val uid = bean?.content?.trackingNo
                LogUtils.d("msgId=$msgId")
                if (uid == null) return@launch
                try {
                    if (accountManager?.isLoginBySync() == true) {
                        if (expressControl?.isNetworkLoading() != true) {
                            cardListControl?.updateExpressState(uid, content)
                            checkNeedRefreshExpress()
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e("log_express->ExpressStatePush onMessage exception: $e")
                    try {
                        // One retry without the login and loading checks, so the card still gets
                        // the pushed state.
                        cardListControl?.updateExpressState(uid, content)
                    } catch (e: Exception) {
                        LogUtils.e("log_express->ExpressStatePush onMessage repeat exception: $e")
                    }
                    resetExpress(e, uid, content)
                }
            }
        }
    }

    @Synchronized
    private fun checkNeedRefreshExpress() {
        val lastUpdateTime = SpUtils.getLong(
            "pref_express",
            "express_update_time",
            0L
        )
        val nowTime = System.currentTimeMillis()
        // Refresh when the interval has passed or the clock went backwards
        if (nowTime > lastUpdateTime + ONE_DAY || nowTime < lastUpdateTime) {
            if (accountManager?.getAccountInfo()?.accountId().isNullOrEmpty()) {
                // When no account id is cached, the card update runs only in the load callback.
                accountManager?.loadAccountInfo {
                    expressControl?.updateCardData(true, true, 0, null)
                }
            } else {
                expressControl?.updateCardData(true, true, 0, null)
            }
            // Written right after the update is requested, without waiting for the account
            // callback, so pushes inside the interval skip the refresh.
            SpUtils.putLong(
                "pref_express",
                "express_update_time",
                nowTime
            )
        }
    }

    // Network and business failures go to the express worker; anything else is only logged
    private fun resetExpress(e: Exception, uid: String, content: String?) {
        when (e) {
            is UnknownHostException, is SocketTimeoutException, is SSLHandshakeException, is ServiceException2 -> {
                // APPEND_OR_REPLACE adds to the queued ExpressWorker chain, or starts a new chain
                // if the earlier one failed or was cancelled.
                WorkManager.getInstance(AppHolder.get()).enqueueUniqueWork("ExpressWorker", ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequest.Builder(ExpressWorker::class.java)
                        .setInputData(Data.Builder().putStringArray("trackingNo", arrayOf(uid)).build()).build())
            }
            else -> {
                LogUtils.d("ExpressStatePush onMessage exception: $e")
            }
        }
    }

}
