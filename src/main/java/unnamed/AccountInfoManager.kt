/*
 * Keeps the signed-in account in one live-data holder and a local MMKV store, and decides between
 * reusing the stored copy and fetching it remotely. getUserInfo reads the stored JSON; with none
 * it fetches, otherwise dealWithLocalDataAndRefresh compares the current user id and the stored
 * expiry to reuse or refetch. A reuse or a remote success fills the holder, sets loginState to 2,
 * drains pendingCallbacks and posts on the ACCOUNT_EVENT bus; failures go through dealWithFailed,
 * which sets loginState to 3 and either falls back to stored data or clears the cache. Login goes
 * through the account SDK, and loginResultCode keeps the last result for isAuthorized and
 * getUserIdAndSaveSync.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.hihonor.servicecore.account.domain.model.AccountInfo
import com.hihonor.servicecore.account.domain.model.ThirdAccountInfo
import com.hihonor.servicecore.account.domain.model.UserInfo
import com.hihonor.servicecore.account.domain.model.mockAccountInfo
import com.hihonor.servicecore.account.domain.model.usecase.UserInfoUseCase
import com.hihonor.servicecore.account.presentation.broadcast.AccountBroadcastReceiver
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume

object AccountInfoManager {

    @JvmField
    var loggingIn = false
    /**
     * Set to 0 by clearAccountCache, 2 when account info is published and 3 after a failed fetch.
     */
    @JvmField
    var loginState: Int = 0
    /**
     * Written by loginAndAuth; 0 lets dealWithLocalDataAndRefresh compare user ids, any other
     * value makes it reuse local data at once, and 68 or 30 count as authorized.
     */
    @JvmField
    var loginResultCode: Int? = 0
    @JvmField
    var userId: String? = null
    @JvmField
    var cachedUserAccount: String? = ""

    /** Set when the account token request timed out. */
    var supportLoginAccount = false
    /**
     * Reset to empty by clearAccountCache.
     */
    var lastAccountId = ""

    @JvmField
    val accountLiveData = lazy { AccountBroadcastReceiver() }

    /**
     * Created on first use; every write to its value in this object is made on Dispatchers.Main.
     */
    private val accountStateHolder: AccountLiveData by lazy { AccountLiveData() }

    @JvmField
    val authProvider = lazy { NetworkStateObserver5.INSTANCE }

    /**
     * Replaceable; remoteHeadUrl and remoteUserInfo both call its remoteUserInfo.
     */
    var userInfoUseCase = UserInfoUseCase(UserInfoRemoteDataSource())

    /**
     * Callbacks waiting for account info, each called once and removed by useLocalData,
     * handleUserInfoSuccess or dealWithFailed; null entries are skipped by the safe call.
     * Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside those loops skips no
     * entry.
     */
    @JvmField
    val pendingCallbacks = CopyOnWriteArrayList<((AccountInfo?) -> Unit)?>()

    fun getAccountLiveData(): AccountLiveData {
        return accountStateHolder
    }

    fun getAccountInfo(): AccountInfo? {
        return getAccountLiveData().value
    }

    fun setSupportGetLoginAccount(support: Boolean) {
        supportLoginAccount = support
    }

    /**
     * The user info that comes with an account token carries the age group; it is stored under
     * "ageGroup" (read by AccountTypeManager.resolveAgeGroup) and the account type is re-sent.
     * Nothing happens without a token or user info.
     */
    fun setUserTypeIfGuestMode(isTokenEmpty: Boolean, userInfo: UserInfo?) {
        val ageGroup = userInfo?.ageGroupFlag
        if (isTokenEmpty || ageGroup.isNullOrBlank()) {
            return
        }
        accountMmkv()?.encode("ageGroup", ageGroup)
        // Sent only after the flag is written, so listeners can read the new age group.
        AccountTypeManager.notifyAccountType()
    }

    fun isAuthorized(): Boolean {
        // A null or 0 code is not authorized.
        return (loginResultCode == 68) || (loginResultCode == 30)
    }

    fun requestAuthCode(
        yk: HonorAccountLogin,
    ) {
        LogUtils.i("getAuthCode")
        // The scopes are openid followed by five values looked up by key; silentSignIn reports
        // back through yk.
        val scopes = arrayOf(
            "openid",
            AccountHelper.getServiceAddress("scope_account_base_profile"),
            AccountHelper.getServiceAddress("scope_account_country"),
            AccountHelper.getServiceAddress("scope_account_mobile_number"),
            AccountHelper.getServiceAddress("scope_account_birthday"),
            AccountHelper.getServiceAddress("scope_account_list")
        ).toList()

        AccountHelper.silentSignIn(
            AccountSdk.buildSignInOptions(
                ConfigKeys.INSTANCE.getAppId(),
                ConfigKeys.INSTANCE.getLoginChannel(),
                scopes,
                ""
            ), yk
        )
    }

    /**
     * Clears stored account info and age group, then registers a listener so loading continues at
     * the next login-state report; both arguments pass through to that listener.
     */
    fun loadAccountInfo(
        needPostLoginOut: Boolean? = true,
        callback: (() -> Unit)? = null
    ) {
        LogUtils.i("loadAccountInfo")
        AccountHelper.clearServiceData(ConfigKeys.accountInfoKey.value)
        AccountHelper.clearServiceData("sp_age_group")
        AccountTypeManager.addLoginStateListener(LoadAccountInfoListener(needPostLoginOut, callback))
    }

    internal suspend fun clearAccountCache(
        needPostLoginOut: Boolean = false,
        notLogin: Boolean? = false
    ) {
        LogUtils.i("clearAccountCache needPostLoginOut :$needPostLoginOut notLogin :$notLogin")
        AccountHelper.clearServiceData(ConfigKeys.accountInfoKey.value)
        AccountHelper.clearServiceData("sp_age_group")
        lastAccountId = ""
        loginState = 0
        // Debug builds get mockAccountInfo instead of null, which dealWithFailed later treats like
        // an empty holder.
        withContext(Dispatchers.Main) {
            getAccountLiveData().value =
                if (AppContext.isDebug) mockAccountInfo else null
        }
        if (AppContext.isDebug) {
            val info = ThirdAccountInfo()
            val update = { ThirdAccountManager.updateThirdAccountInfo(info) }
            // the update has to run on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                update.invoke()
            } else {
                // MainScope().launch does not wait, so in that case the update may run after this
                // function returns.
                MainScope().launch { update.invoke() }
            }
        }

        AppContext.context?.let {
            // Test environments clear only these four keys, off the main thread, and keep the last
            // account id; otherwise the last id is removed and the whole account store is wiped.
            if (AppContext.isTestEnv) {
                CoroutineScope(Dispatchers.IO).launch {
                    UserInfoLocalStore.clearKeys(
                        arrayOf(
                            "accountInfo",
                            "phoneNumber",
                            "expirationTime",
                            "ageGroup"
                        )
                    )
                }
            } else {
                saveLastAccountId(null)
                clearCache()
            }
        }
        when {
            notLogin == true -> {
                AccountTypeManager.notifyAccountType()
                LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                    .post("ACCOUNT_NOT_LOGIN")
            }

            needPostLoginOut -> {
                LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                    .post("ACCOUNT_LOGIN_OUT")
                AccountTypeManager.notifyAccountType()
            }

            else -> AccountTypeManager.notifyAccountType()
        }
    }

    /**
     * Opens the "account" instance once and caches it in MMKVHolder; any exception is logged and
     * yields null, so every caller's safe call then does nothing.
     */
    private fun accountMmkv(): MMKV? = try {
        if (MMKVHolder.instance == null) {
            MMKVHolder.instance = MMKV.mmkvWithID("account")
        }
        MMKVHolder.instance
    } catch (e: Exception) {
        LogUtils.e(e)
        null
    }

    /** Stores the phone number under "phoneNumber" in the account store; empty clears it. */
    fun savePhoneNumber(phoneNumber: String) {
        accountMmkv()?.encode("phoneNumber", phoneNumber)
    }

    private fun readLocalAccountInfo(): AccountInfo? {
        val json = accountMmkv()?.decodeString("accountInfo")
        // A missing, empty or blank string gives null without a parse attempt.
        return if (json.isNullOrBlank()) {
            null
        } else {
            MoshiUtils.fromJson(json, AccountInfo::class.java)
        }
    }

    private fun clearCache() {
        // Wipes every key in the account store, not only the account info.
        accountMmkv()?.clear()
    }

    suspend fun dealWithFailed(
        needDealWithFailed: Boolean?,
        callback: (() -> Unit)?,
        notLogin: Boolean?
    ) {
        LogUtils.i("getUserInfo Error needDealWithFailed : $needDealWithFailed")
        loginState = 3
        // Null or true takes the failure path; only false falls back to stored data.
        if (needDealWithFailed != false) {
            // A not-logged-in failure skips pendingCallbacks and the cache entirely and only
            // reports a user change.
            if (notLogin == true) {
                AccountTypeManager.notifyAccountType()
                LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                    .post("ACCOUNT_USER_CHANGE")
                callback?.invoke()
                return
            }
            // With an account still in the holder, waiting callbacks get it and the cache is kept;
            // with none, they get null, the cache is cleared without a logout event, and callback
            // runs after the clearing.
            val accountInfo = getAccountInfo()
            if (null != accountInfo) {
                LogUtils.i("do not need dealWithFailed")
                for (callbackInner in pendingCallbacks) {
                    callbackInner?.invoke(getAccountLiveData().value)
                    pendingCallbacks.remove(callbackInner)
                }
            } else {
                for (callbackInner in pendingCallbacks) {
                    callbackInner?.invoke(null)
                    pendingCallbacks.remove(callbackInner)
                }
                clearAccountCache(false)
                callback?.invoke()
            }
        } else {
            withContext(Dispatchers.Main) {
                // only a missing or mock account is replaced by the stored one
                if (getAccountLiveData().value == null || getAccountLiveData().value == mockAccountInfo) {
                    val localData = readLocalAccountInfo()
                    if (localData != null) {
                        getAccountLiveData().value = localData
                        AccountTypeManager.notifyAccountType()
                        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                            .post("ACCOUNT_INIT_SUCCESS")
                    }
                }
            }
            // Runs whether or not stored data was found.
            callback?.invoke()
        }
    }

    /**
     * 处理本地数据：
     * 相同用户：处理过期时间，
     * 没有过期，使用本地数据，
     * 过期，刷新用户信息；
     * 不同用户：刷新信息，用户改变；
     */
    suspend fun dealWithLocalDataAndRefresh(localData: AccountInfo, callback: (() -> Unit)?) {
        // Suspends until a user id is known; it is empty when isAuthorized is true, so an
        // authorized login always reuses local data through the check below.
        val userId = getUserIdAndSaveSync()
        if (loginResultCode != 0) {
            useLocalData(localData)
            return
        }
        if (userId == localData.accountId) {//相同用户：处理过期时间，没有过期，使用本地数据，过期，刷新用户信息；
            // Read as epoch milliseconds with 0 for none; a stored 1000 against a current time of
            // 2000 is expired and triggers a fetch, while any value later than now reuses local
            // data.
            val expirationTime = accountMmkv()?.decodeLong("expirationTime") ?: 0L
            LogUtils.i("the same userId and expirationTime : $expirationTime")
            if ((expirationTime == 0L) || (expirationTime < System.currentTimeMillis())) {
                remoteUserInfo(callback, notLogin = false)
            } else {
                useLocalData(localData)
            }
        } else {//不同用户：刷新信息，用户改变
            // The whole store is cleared on the IO dispatcher before fetching, and the fetch
            // passes true for both flags.
            withContext(Dispatchers.IO) {
                clearCache()
            }
            remoteUserInfo(callback, true, true)
        }
    }

    /**
     * needAuth is stored inverted under "needAuth" and as given under "AIDL"; the default false
     * gives needAuth true and AIDL false. Errors from the SDK login are logged and dropped, so yk
     * may never be called.
     */
    fun startLoginIntent(context: Context?, yk: HonorAccountLogin, needAuth: Boolean = false) {
        val intent = Bundle()
        intent.putInt("loginChannel", ConfigKeys.INSTANCE.getLoginChannel())
        intent.putInt("reqClientType", ConfigKeys.reqClientType.value)
        intent.putBoolean("needAuth", !needAuth)
        intent.putBoolean("AIDL", needAuth)
        try {
            AccountSdk.login(context, context?.packageName, intent, yk)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Tries in order: empty when authorized, then the userId field if not blank, then the holder's
     * account id, and otherwise waits for the next login-state report and resumes with its value
     * turned into text.
     */
    suspend fun getUserIdAndSaveSync(): String = suspendCancellableCoroutine { cont ->
        LogUtils.i("getUserIdAndSaveSync code : $loginResultCode")
        if (isAuthorized() && cont.isActive) {
            cont.resume("")
        } else {
            if (userId.isNullOrBlank() || cont.isActive.not()) {
                val accountId = getAccountInfo()?.accountId
                if (accountId.isNullOrBlank() || cont.isActive.not()) {
                    AccountTypeManager.addLoginStateListener { cont.resume("$it") }
                } else {
                    cont.resume(accountId)
                }
            } else {
                cont.resume(userId!!)
            }
        }
    }

    suspend fun getUserInfo(callback: (() -> Unit)?) {
        // No stored data means a plain fetch; stored data goes through the user and expiry checks.
        val localData = readLocalAccountInfo()
        LogUtils.d("localData is null ${localData == null}")
        if (localData == null) {
            remoteUserInfo(callback, notLogin = false)
        } else {
            dealWithLocalDataAndRefresh(localData, callback)
        }
    }

    /**
     * Does nothing without an app context. A null or empty id removes the stored last id on the IO
     * dispatcher; otherwise the id is encrypted under the "ALIAS_ACCOUNT" alias and stored in the
     * encryption callback, so the save can finish after this call returns.
     */
    fun saveLastAccountId(accountId: String?) {
        AppContext.context?.let {
            if (accountId.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    UserInfoLocalStore.removeLastAccountId()
                }
            } else {
                EncryptionUtils.encryptAsync(
                    "ALIAS_ACCOUNT",
                    accountId
                ) { encrypted ->
                    UserInfoLocalStore.saveLastAccountId(encrypted)
                }
            }
        }

    }

    /**
     * A null activity does nothing; otherwise info is reloaded only when the holder is empty, and
     * settings open only when showLoadingDialog is true.
     */
    fun handleLoginClick(activity: Activity?, showLoadingDialog: Boolean?) {
        if (activity != null) {
            if (isAuthorized()) {
                loginAndAuth(activity, null, null)
            } else {
                val needReLoad = getAccountInfo() == null
                if (needReLoad) {
                    loadAccountInfo()
                }
                if (showLoadingDialog == true) {
                    AccountHelper.openAccountSettings(activity)
                }
            }
        }
    }

    /**
     * Publishes stored info like a remote success, but without saving it again or comparing with
     * the previous value, and it always posts ACCOUNT_INIT_SUCCESS.
     */
    suspend fun useLocalData(localData: AccountInfo) {
        withContext(Dispatchers.Main) {
            getAccountLiveData().value = localData
        }
        loginState = 2
        for (callback in pendingCallbacks) {
            callback?.invoke(localData)
            pendingCallbacks.remove(callback)
        }

        AccountTypeManager.notifyAccountType()
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .post("ACCOUNT_INIT_SUCCESS")
    }

    fun loginAndAuth(
        context: Context?,
        sf: ((accountInfo: AccountInfo?, extra: Int?) -> Unit)?,
        ef: ((Int?) -> Unit)?
    ) {
        LogUtils.i("loginAndAuth")
        // The code is stored before either callback runs, so isAuthorized already reflects it
        // inside them; login state counts as logged in only for code 0, and both callbacks receive
        // every result.
        val hac = HonorAccountLogin { accountInfo, loginCode ->
            LogUtils.i("loginAndAuth end code : $loginCode")
            loginResultCode = loginCode
            AccountTypeManager.setLoginState(loginCode == 0)
            sf?.invoke(accountInfo, loginCode)
            ef?.invoke(loginCode)
        }
        // Without a context no login starts and neither callback ever runs.
        if (context != null) {
            startLoginIntent(
                context,
                hac,
                false
            )
        }
    }

    suspend fun remoteHeadUrl(callback: ((String) -> Unit)?) {
        try {
            // Waits at most 15000 ms; a timeout throws TimeoutCancellationException, caught below
            // like any other exception, so callback then gets an empty string.
            withTimeout(15000L) {
                when (val result = userInfoUseCase.remoteUserInfo()) {
                    is UserInfoUseCase.Result.Success -> {
                        withContext(Dispatchers.Main) {
                            LogUtils.i("remoteUserInfo success")
                            // only the head picture URL is taken over into the stored account info
                            readLocalAccountInfo()?.let {
                                // With nothing stored, nothing is saved, but callback still gets
                                // the URL, or empty when it is null.
                                it.headPictureURL = result.data.headPictureURL
                                MMKVHolder.saveAccountInfo(it, true)
                            }
                            callback?.invoke(result.data.headPictureURL ?: "")
                        }
                    }

                    is UserInfoUseCase.Result.Error -> {
                        withContext(Dispatchers.Main) {
                            LogUtils.i("remoteUserInfo error")
                            callback?.invoke("")
                        }
                    }

                    else -> {
                        LogUtils.i("remoteUserInfo branch else")
                        // Unlike the two branches above, this callback runs on the caller's
                        // dispatcher.
                        callback?.invoke("")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.i("remoteUserInfo exception")
            callback?.invoke("")
        }
    }

    suspend fun remoteUserInfo(
        callback: (() -> Unit)?,
        needDealWithFailed: Boolean? = false,
        notLogin: Boolean? = true,
    ) {
        try {
            // Same 15000 ms limit; errors, timeouts and thrown exceptions all go to dealWithFailed
            // with the same three arguments, while any other result only runs callback.
            withTimeout(15000L) {
                when (val result = userInfoUseCase.remoteUserInfo()) {
                    is UserInfoUseCase.Result.Success -> {
                        withContext(Dispatchers.Main) {
                            handleUserInfoSuccess(result, callback, needDealWithFailed)
                        }
                    }

                    is UserInfoUseCase.Result.Error -> {
                        withContext(Dispatchers.Main) {
                            dealWithFailed(notLogin, callback, needDealWithFailed)
                        }
                    }

                    else -> {
                        callback?.invoke()
                    }
                }
            }
        } catch (e: Exception) {
            dealWithFailed(notLogin, callback, needDealWithFailed)
        }
    }

    private suspend fun handleUserInfoSuccess(
        result: UserInfoUseCase.Result.Success,
        callback: (() -> Unit)?,
        needDealWithFailed: Boolean?
    ) {
        LogUtils.i("getUserInfo Success")
        // Compared before the holder is overwritten; an empty or different previous value makes
        // this a new user, for example a null holder always does.
        val isNewUser =
            getAccountLiveData().value != result.data

        loginState = 2
        withContext(Dispatchers.Main) {
            getAccountLiveData().value = result.data
        }
        MMKVHolder.saveAccountInfo(result.data, true)

        AccountTypeManager.notifyAccountType()

        // Waiting callbacks run before callback, all on the main dispatcher this is called on.
        for (callbackInner in pendingCallbacks) {
            callbackInner?.invoke(result.data)
            pendingCallbacks.remove(callbackInner)
        }

        callback?.invoke()

        // True marks a user change: outside test environments the previous user's data is cleared
        // and the new id saved, and ACCOUNT_USER_CHANGE is posted in every environment; otherwise
        // ACCOUNT_INIT_SUCCESS is posted only for a new user.
        if (needDealWithFailed == true) {
            if (!AppContext.isTestEnv) {
                CoroutineScope(Dispatchers.IO).launch {
                    UserInfoLocalStore.clearPreviousUserData()
                }

                saveLastAccountId(result.data.accountId)
            }
            LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                .post("ACCOUNT_USER_CHANGE")
        } else {
            if (isNewUser) {
                LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                    .post("ACCOUNT_INIT_SUCCESS")
            }
        }
    }

}
