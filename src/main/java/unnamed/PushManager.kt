/*
 * Keeps the push client and the app's push listeners together: one shared instance, reached
 * through HOLDER.get(), initialises the Honor push client when the device supports it and holds
 * the handler sets that findCallback and dispatcher search, both only after the agreement check
 * passes. refreshToken runs on an IO coroutine: it builds the business list, resolves the user id,
 * and for an empty token uses the saved report time, user id and business list to decide whether
 * to fetch and upload at all. updateToken writes those three values back after a successful
 * upload, so each refresh compares against the last successful one.
 */
package unnamed

import android.content.Context
import com.hihonor.push.sdk.HonorPushClient
import com.hihonor.servicecardcenter.contract.push.IPushCallback
import com.hihonor.servicecardcenter.contract.push.IPushManager
import com.hihonor.servicecardcenter.feature.push.data.network.model.Businesses
import com.hihonor.servicecardcenter.feature.push.data.network.model.SupportBusiness
import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.SPUtils
import com.tencent.mmkv.MMKV
import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PushManager : PushManagerContract, IPushManager {

    /**
     * Handlers in a HashSet: adding an equal handler twice keeps one entry, and iteration order is
     * not the order of registration.
     */
    private val callbacks = HashSet<PushMessageHandler>()
    /**
     * Checked once per instance; property initialisers run in declaration order, so this value is
     * set before the init block below reads it.
     */
    private val honorPushSupported =
        HonorPushClient.getInstance()
            .checkSupportHonorPush(AppContext.getContext())

    companion object {
        @Volatile
        private var instance: PushManagerContract? = null

        @JvmStatic
        val HOLDER = PushManagerHolder()
    }

    class PushManagerHolder {
        fun get(): PushManagerContract {
            // Double-checked creation: HOLDER is a single object, so every caller locks the same
            // monitor, and the volatile read lets callers that find an instance skip the lock.
            return instance ?: synchronized(this) {
                instance ?: PushManager().also {
                    instance = it
                }
            }
        }

    }

    init {
        if (honorPushSupported) {
            HonorPushClient.getInstance().init(AppContext.getContext(), false)
        }
    }

    //业务上报token的间隔毫秒数。
    private val refreshInterval by lazy(RefreshIntervalProvider)

    private object RefreshIntervalProvider : () -> Long {
        override fun invoke(): Long {
            // Used when no interval is stored, when the stored value gives no number, or when
            // reading throws.
            val defaultInterval = 86400000L//默认1天
            try {
                // The stored value counts days and is turned into milliseconds; a stored "3" gives
                // 3 × 86400000 = 259200000 ms, and multiplying by a Long keeps the product from
                // overflowing Int.
                return MMKV.mmkvWithID("APP_CONFIG_FILE")
                    .decodeString("push_token_upload_interval", null)
                    ?.let(NumberUtils::toIntSafely)
                    ?.let { it * 86400000L }
                    ?: defaultInterval
            } catch (ex: NumberFormatException) {
                Logger.e("PushManager", "refreshInterval error NumberFormatException")
            } catch (ex: IllegalArgumentException) {
                Logger.e("PushManager", "refreshInterval error IllegalArgumentException")
            }
            // Reached only after one of the two caught exceptions; the normal path has already
            // returned.
            return defaultInterval
        }
    }

    /**
     * On success, stores exactly the three values refreshToken later checks (user id, report time,
     * business list); on failure nothing is stored, so the next empty-token refresh is not held
     * back by this attempt.
     */
    private suspend fun updateToken(
        pushToken: String,
        supportBusiness: SupportBusiness,
        userId: String
    ) {
        val pushUseCase = PushUseCase()
        val success = pushUseCase.updatePushToken(pushToken, supportBusiness)
        if (success) {
            // 保存 UserId
            MMKV.defaultMMKV().encode("user_id", userId)
            // 保存上次上报时间
            val reportTime = System.currentTimeMillis()
            SPUtils.save(
                AppContext.getContext(),
                "report_push_token",
                "express_push_report_time",
                reportTime
            )

            // 保存上次成功上报的业务类型列表
            val businessesJson = try {
                MoshiUtils.getAdapter<SupportBusiness>(SupportBusiness::class.java).toJson(supportBusiness) ?: ""
            } catch (e: Exception) {
                LogUtils.e("toJson,error Exception!$e")
                ""
            }
            SPUtils.save(
                AppContext.getContext(),
                "report_push_token",
                "sp_support_businesses_list",
                businessesJson
            )

        }
        Logger.i("PushManager", "update token result : $success")
    }

    override fun refreshToken(pushToken: String) {

        // Fire-and-forget: the caller returns at once, and the outcome is visible only in the logs
        // and the saved values.
        CoroutineScope(Dispatchers.IO).launch {
            if (!honorPushSupported) {
                Logger.i("PushManager", "updatePushToken not support Honor push")
                return@launch
            }
            if (!HonorWidgetUtils.checkAgreementStatus()) {
                Logger.i("PushManager", "sign check failed")
                return@launch
            }
            // The list holds either nothing or the single "expressPush" entry: it is added when
            // the device lacks Hiboard express support, or when the stored flag allows express
            // push anyway.
            val businesses: MutableList<Businesses> = mutableListOf()
            val isSupport = MMKV.defaultMMKV().decodeBool("is_support_express_push")
            Logger.d(
                "PushManager",
                "getSupportPushMessageSource isSupport:$isSupport"
            )

            val isHiboardExpress = HiboardUtils.isSupportHiboardExpress()
            if (!isHiboardExpress || isSupport) {
                businesses.add(Businesses("expressPush"))
            }

            val supportBusiness = SupportBusiness(businesses)
            var userId = AccountInfoManager.getAccountInfo()?.accountId.orEmpty()
            // 为空时从缓存的账号信息中读取账号ID
            if (userId.isEmpty()) {
                val accountMmkv = try {
                    // Opens the "account" store once and keeps it on CardServiceHelper for later
                    // calls.
                    if (CardServiceHelper.accountStore == null) {
                        CardServiceHelper.accountStore = MMKV.mmkvWithID("account")
                    }
                    CardServiceHelper.accountStore
                } catch (e: Exception) {
                    LogUtils.e(e)
                    null
                }
                val accountJson = accountMmkv?.decodeString("accountInfo")
                val accountInfo = if (accountJson == null || accountJson.isBlank()) {
                    null
                } else {
                    MoshiUtils.fromJson<AccountInfo>(accountJson, AccountInfo::class.java)
                }
                userId = accountInfo?.accountId ?: ""
            }

            //检查token 是否有变化，小于上报时间间隔则不上报。
            if (pushToken.isEmpty()) {
                val currentTime = System.currentTimeMillis()
                //距上次上报token的时间。
                val payTime = currentTime - SPUtils.getLong(
                    AppContext.getContext(),
                    "report_push_token",
                    "express_push_report_time",
                    0L
                )
                val businessesJson = SPUtils.getString(
                    AppContext.getContext(),
                    "report_push_token",
                    "sp_support_businesses_list",
                    null
                )

                val lastBusinesses = businessesJson?.let {
                    MoshiUtils.fromJson(it, SupportBusiness::class.java)
                } ?: SupportBusiness()

                // With no stored id, "-1" differs from any resolved id, including an empty one, so
                // the first run counts as an account change.
                val oldUserId =
                    MMKV.defaultMMKV().decodeString("user_id", "-1")
                        ?: "-1"
                val isAccountChange = !TextUtils.equals(oldUserId, userId)

                //没有超过刷新时间
                val meetRefreshInterval = payTime < refreshInterval
                Logger.d(
                    "PushManager",
                    "meetRefreshInterval:$meetRefreshInterval; userChange $isAccountChange"
                )
                //没有到达刷新时间、没有账户切换
                if (meetRefreshInterval && !isAccountChange) {

                    // Counts as unchanged only when both lists have the same size and every
                    // current entry appears in the last list; two missing lists both count as size
                    // 0 and are unchanged. Current [expressPush] against last [] differ in size,
                    // so the upload goes ahead.
                    val compareBusinessesListChange = {
                        if ((supportBusiness.businesses?.size ?: 0) == (lastBusinesses.businesses?.size ?: 0)) {
                            var flag = false
                            supportBusiness.businesses?.let {
                                lastBusinesses.businesses?.let { otherList ->
                                    for (i in it) {
                                        if (!otherList.contains(i)) {
                                            Logger.i(
                                                "PushManager",
                                                "compareBusinessesListChange not contains "
                                            )
                                            flag = true
                                            break
                                        }
                                    }
                                }
                            }
                            flag
                        } else {
                            Logger.i("compareBusinessesListChange size not same")
                            true
                        }
                    }

                    //没有变化，不进行刷新。
                    if (!compareBusinessesListChange.invoke()) {
                        Logger.d("PushManager", "not need refreshToken")
                        return@launch
                    }
                }
            }
            var newToken: String? = pushToken
            if (pushToken.isEmpty()) {
                LogUtils.d("get token start")
                // Suspends the IO coroutine until PushTokenCallback resumes the continuation with
                // the token the client reports.
                newToken = suspendCancellableCoroutine { continuation ->
                    HonorPushClient.getInstance()
                        .getPushToken(PushTokenCallback(continuation))
                }
            }
            // A missing token ends the run before anything is saved.
            if (newToken.isNullOrEmpty()) {
                Logger.i("PushManager", "refreshToken newToken is null")
                return@launch
            }
            updateToken(newToken, supportBusiness, userId)

        }


    }

    /**
     * Without a signed agreement no handler is returned, whatever was registered.
     */
    override fun findCallback(id: Long, key: String): PushMessageHandler? {
        if (!HonorWidgetUtils.checkAgreementStatus()) {
            Logger.e("PushManager", "dispatcher not sign")
            return null
        }
        Logger.d("PushManager", "dispatcher callbackList is $callbacks")
        // Returns the first handler that matches; when several match, HashSet order decides which
        // one wins.
        for (callback in callbacks) {

            if (callback.match(id, key)) {
                Logger.d("PushManager", "dispatcher match is $callback")
                return callback
            }
        }
        return null
    }

    override fun addCallback(callback: PushMessageHandler) {
        Logger.d("PushManager", "pushCallback : $callback")
        callbacks.add(callback)
    }

    // IPushManager (what DI hands the initializers and the floor manager) is served by this same hub:
    // a registered IPushCallback gets the messages PushMessageService finds through findCallback.
    private val pushCallbacks = HashSet<IPushCallback>()

    override fun registerCallback(pushCallback: IPushCallback?) {
        // add returns false for an equal callback, so registering it again does not wrap it a
        // second time.
        if (pushCallback == null || !pushCallbacks.add(pushCallback)) return
        // The wrapper turns the numeric message id into a string so the IPushCallback can take
        // part in findCallback.
        addCallback(object : PushMessageHandler {
            override fun match(msgId: Long, content: String) = pushCallback.match(msgId.toString(), content)
            override fun onMessage(msgId: Long, content: String) = pushCallback.onMessage(msgId.toString(), content)
        })
    }

    /**
     * Searches the IPushCallback set directly, under the same agreement gate as findCallback.
     */
    override fun dispatcher(msgId: String?, content: String?): IPushCallback? =
        if (HonorWidgetUtils.checkAgreementStatus()) pushCallbacks.firstOrNull { it.match(msgId, content) } else null

    override fun updatePushToken(pushToken: String) = refreshToken(pushToken)

    /**
     * The empty token selects the fetch path in refreshToken, with its interval, account and
     * business checks; the context is not used.
     */
    override fun getPushToken(context: Context) = refreshToken("")

    // Forgets the last report time, so the next refresh uploads even an unchanged token.
    override fun resetLastPushToken() {
        SPUtils.save(AppContext.getContext(), "report_push_token", "express_push_report_time", 0L)
    }

    override fun deletePushToken(context: Context?) {
        Logger.i("PushManager", "deletePushToken: the token stays with the push client")
    }
}
