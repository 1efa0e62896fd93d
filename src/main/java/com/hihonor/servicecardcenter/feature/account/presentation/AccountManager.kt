/*
 * Keeps one shared view of the signed-in account. It signs in through SignInLauncher, caches the
 * resulting account object, id and result code, and publishes them through LiveData. Each
 * silentSignIn or signIn call arms a 15-second fallback runnable on mHandler, and the callbacks
 * cancel it; if no callback clears openTimeOut first, the mock account is published. The cached
 * isLogin flag is refreshed by checkLoginState and gates the token, auth-code and user-id
 * requests. Teenage and child flags persist in the "teenage_mode" preferences, and the encrypted
 * account id persists in "account_info" until clearAccountCache deletes that file.
 */
package com.hihonor.servicecardcenter.feature.account.presentation

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.account.IThirdAccountInfo
import com.hihonor.servicecardcenter.contract.account.mockAccountInfo
import com.hihonor.servicecardcenter.contract.grs.IGrsControl
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecardcenter.feature.account.domain.usecase.TeenageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AppContext
import unnamed.AppContext as AppInfoUtil
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils as CryptoUtil
import unnamed.ISignInAccountInfo
import com.hihonor.servicecore.utils.LogUtils as Logger
import unnamed.LoginReceiver
import unnamed.SignInCallback
import unnamed.SignInLauncher
import unnamed.SignInResult
import unnamed.SpUtils as SpUtil
import unnamed.ConfigKeys
import unnamed.ThirdSignInCallback
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 账号管理类
 */
object AccountManager : IAccountManager, DIAware {
    /**
     * Cached login flag, written by initLoginState, the private isLogin(callback), isLoginBySync,
     * saveLoginState and checkAccountIsLogin; isLogin() returns it without a fresh check, so it
     * reflects whichever check finished last.
     */
    private var isLogin: Boolean = false

    //加载超时
    var openTimeOut = false
    /**
     * Values set in this object: 1 while loadAccountInfo is running (isLoading tests this), 2
     * after an id is obtained or the fallback runnable fires, 3 when silent sign-in returns no id,
     * and 0 when privacy is not signed; loadAccountInfo does nothing while it is 1.
     */
    var loadState = 0

    /**
     * Restored from the encrypted preference in init, replaced by compareAccountSame and set to
     * null by clearAccountCache; every write goes through the synchronized saveAccountId.
     */
    private var lastAccountId: String? = null

    /**
     * Makes registerReceiver a one-time action for the lifetime of this object.
     */
    private var hasRegister: Boolean = false

    /**
     * Bound to the looper of the thread that first initializes this object; if that thread has no
     * looper this is null, the fallback runnable is never posted and the mock-on-timeout path
     * never runs.
     */
    val mHandler = Looper.myLooper()?.let { Handler(it) }

    /**
     * Delay in milliseconds (15,000) between arming a sign-in and the fallback runnable's check.
     */
    private val timeOut = 15 * 1000L

    /**
     * Last result code reported by a sign-in callback, starting at 0; login() treats 0 as
     * retryable through loadAccountInfo, and showAuthDialog reacts only to 30 or 68.
     */
    private var code: Int? = 0

    /**
     * Passed as the timeout argument to both checkLoginState calls.
     */
    private const val LOGIN_STATE_TIMEOUT = 5

    /**
     * Id from the latest sign-in callback; several callbacks update only this field, so it can
     * differ from accountInfo?.accountId().
     */
    var accountId: String? = null

    @JvmField
    var accountInfo: IAccountInfo? = null

    /**
     * Raw stream; every post reaches observers, including repeated mock values, and token
     * refreshes mutate its current value in place without posting.
     */
    val innerLiveData: MutableLiveData<IAccountInfo> by lazy {
        MutableLiveData<IAccountInfo>()
    }


    /**
     * distinctUntilChanged drops a value that equals the previous one by equals, so observers here
     * see only account changes, not in-place token refreshes.
     */
    private val accountInfoLiveData: LiveData<IAccountInfo> by lazy {
        innerLiveData.distinctUntilChanged()
    }


    /**
     * PUBLICATION mode may construct several helpers concurrently but keeps only the first one
     * published.
     */
    private val accountHelper by lazy(LazyThreadSafetyMode.PUBLICATION) { AccountHelper() }

    /**
     * The application context must implement DIAware; otherwise the cast throws on first access to
     * any injected member.
     */
    override val di: DI by lazy {
        (AppContext.get() as DIAware).di
    }

    /**
     * Both dependencies are resolved from di on first access, not at object creation.
     */
    private val teenageUseCase: TeenageUseCase by instance()
    private val privacyProtocol: IPrivacyProtocol by instance()
    /**
     * A single lazily built instance, so onNetworkChanged can remove exactly the observer
     * loadAccountInfo registered.
     */
    private val networkObserver: Observer<Boolean> by lazy {
        Observer {
            onNetworkChanged(it)
        }
    }
    /**
     * Receives the third-party sign-in result from getThirdAccountInfo, or null when launching it
     * threw.
     */
    private val thirdAccountInfoLiveData: MutableLiveData<IThirdAccountInfo> by lazy {
        MutableLiveData<IThirdAccountInfo>()
    }
    /**
     * Seeded in init from preferences and updated by savaSp; the child flag below follows the same
     * path.
     */
    private val teenageStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val childStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Observers count as active only while their lifecycle is at least RESUMED, so a value posted
     * while a screen is paused is delivered when it resumes; only true is ever posted here.
     */
    private val adultStateLiveData: MutableLiveData<Boolean> by lazy {
        object : ExternalLiveData<Boolean>() {
            public override fun observerActiveLevel(): Lifecycle.State = Lifecycle.State.RESUMED
        }
    }
    /**
     * Same RESUMED rule; initAccountState posts false only for the child result "2" and true in
     * every other branch that posts.
     */
    private val checkPrivacy: MutableLiveData<Boolean> by lazy {
        object : ExternalLiveData<Boolean>() {
            public override fun observerActiveLevel(): Lifecycle.State = Lifecycle.State.RESUMED
        }
    }
    /**
     * Exposed through backState for callers to write and observe; nothing in this object posts to
     * it.
     */
    private val clickBackLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Restores the stored id off the main thread: reads the encrypted value from "account_info"
     * and decrypts it under the "ALIAS_ACCOUNT" alias, the same alias getAccountWithNet encrypts
     * with.
     */
    init {
        GlobalScope.launch(Dispatchers.IO) {
            val accountId = AppContext.get().getSharedPreferences("account_info", Context.MODE_PRIVATE)
                .getString("accountID", "")
            if (accountId != null) {
                saveAccountId(CryptoUtil.decrypt("ALIAS_ACCOUNT", accountId))
            }
        }

        // Finds this process's name by matching its pid in the running-process list; stays null if
        // the list is empty or has no match.
        val processName = let {
            val p = Process.myPid()
            var processName: String? = null
            val manager =
                AppContext.get().getSystemService(Context.ACTIVITY_SERVICE)
                        as ActivityManager
            val runningApps =
                manager.runningAppProcesses
            if (!runningApps.isNullOrEmpty()) {
                for (processInfo in runningApps) {
                    if (processInfo.pid == p) {
                        processName = processInfo.processName
                        break
                    }
                }
            }
            processName
        }
        // Only the process whose name equals the package name registers the broadcast receiver;
        // other processes of the app skip it.
        val isMainProcess = TextUtils.equals(
            AppContext.get().packageName,
            processName
        )
        if (isMainProcess) {
            Logger.i("AccountManager is MainProcess")
            registerReceiver()
        }
        // postValue delivers these first flags on the main thread after init returns.
        teenageStateLiveData.postValue(isTeenage())
        childStateLiveData.postValue(isChild())
    }

    // falls back to the mock account when no account arrived before the timeout
    val runnable: Runnable = Runnable {
        // Fires only if no callback has cleared openTimeOut and the current account has no id; it
        // then marks loading finished (2) and publishes the mock account, so a slow service does
        // not leave observers waiting.
        if (accountInfo?.accountId().isNullOrEmpty() && openTimeOut) {
            Logger.d("AccountHelper runnable start")
            openTimeOut = false
            loadState = 2
            accountInfo = mockAccountInfo
            innerLiveData.postValue(accountInfo)
        }
    }

    /**
     * Serialized on the object's monitor with initAccountState.
     */
    @Synchronized
    override fun saveAccountId(accountId: String?) {
        lastAccountId = accountId
    }

    override fun lastAccountId(): String? = lastAccountId

    override fun accountId(): String? = accountId

    /**
     * Sets the cached flag directly without asking the sign-in service.
     */
    override fun saveLoginState(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    /**
     * When privacy is not signed, clears the cache first, which publishes the mock account, then
     * returns false.
     */
    private fun checkPrivacyState(): Boolean {
        val privacyState = privacyProtocol.querySignStatus()
        if (!privacyState) {
            clearAccountCache()
            return false
        }
        return true
    }

    fun setCode(code: Int?) {
        this.code = code
    }

    fun getCode() = code

    /**
     * Runs a fresh login-state check and passes its result on; the callback runs on whatever
     * thread checkLoginState uses, while the reset of isLogin is posted to the main thread.
     */
    internal fun checkAccountIsLogin(loginStateCallback: ((isLogin: Boolean) -> Unit)?) {
        isLogin {
            Logger.d("checkAccountIsLoginSync login : $it")
            if (!it) {
                GlobalScope.launch(Dispatchers.Main) {
                    isLogin = false
                }
                loginStateCallback?.invoke(false)
                return@isLogin
            }
            loginStateCallback?.invoke(true)
        }
    }

    /**
     * Writes both flags in one putAll to "teenage_mode", the file isTeenage() and isChild() read,
     * then mirrors them into LiveData.
     */
    private fun savaSp(isTeenage: Boolean, isChild: Boolean) {
        val paramsTeenage: MutableMap<String, Any> = HashMap()
        paramsTeenage["isTeenage"] = isTeenage
        paramsTeenage["isChild"] = isChild
        SpUtil.putAll(
            "teenage_mode", paramsTeenage
        )
        teenageStateLiveData.postValue(isTeenage)
        childStateLiveData.postValue(isChild)
    }

    override fun aldultState(): MutableLiveData<Boolean> = adultStateLiveData
    override fun childState(): MutableLiveData<Boolean> = childStateLiveData
    override fun teenageState(): MutableLiveData<Boolean> = teenageStateLiveData
    override fun checkPrivacy(): MutableLiveData<Boolean> = checkPrivacy
    override fun backState(): MutableLiveData<Boolean> = clickBackLiveData
    override fun thirdAccountInfo(): LiveData<IThirdAccountInfo?> = thirdAccountInfoLiveData as LiveData<IThirdAccountInfo?>

    /**
     * Reads preferences on every call; false when the key was never written.
     */
    override fun isTeenage(): Boolean {
        val sp = AppContext.get().getSharedPreferences("teenage_mode", Context.MODE_PRIVATE)
        return sp.getBoolean("isTeenage", false)
    }

    override fun isChild(): Boolean {
        val sp = AppContext.get().getSharedPreferences("teenage_mode", Context.MODE_PRIVATE)
        return sp.getBoolean("isChild", false)
    }

    override fun innerAccountInfo(): LiveData<IAccountInfo?> = innerLiveData as LiveData<IAccountInfo?>

    override fun getAccountInfo(): IAccountInfo? = accountInfo

    override fun accountInfo(): LiveData<IAccountInfo> = accountInfoLiveData

    /**
     * Returns the cached token without contacting the sign-in service; autoLogin is not consulted,
     * and null means no account object is cached.
     */
    override fun getAT(autoLogin: Boolean): String? = accountInfo?.accessToken()

    /**
     * Resumes with null at once when the cached flag says logged out; otherwise performs a
     * synchronous-mode silent sign-in and resumes with the new token. The callback must run
     * exactly once, since a second resume throws; silentSignIn's catch path still invokes it with
     * the mock account.
     */
    override suspend fun getAccessTokenAndSaveSync(): String? =
        suspendCoroutine { continuation ->
            if (!isLogin()) {
                continuation.resume(null)
                return@suspendCoroutine
            }
            Logger.d("getAccessTokenAndSaveSync")

            // Refreshes the token in place on both the cached object and the current LiveData
            // value without posting, then disarms the fallback timer.
            accountHelper.silentSignIn(AppContext.get(), false, false) { result1, code1 ->
                setCode(code1)
                accountId = result1?.accountId()
                accountInfo?.refreshAccessToken(result1?.accessToken() ?: "")
                innerLiveData.value?.refreshAccessToken(result1?.accessToken() ?: "")
                openTimeOut = false
                mHandler?.removeCallbacks(runnable)
                continuation.resume(result1?.accessToken())
            }
        }

    /**
     * Same flow as the token request but with needAuth set, resuming with the auth code; the
     * cached account object is not touched.
     */
    override suspend fun getAuthCode(): String? = suspendCoroutine { continuation ->
        if (!isLogin()) {
            continuation.resume(null)
            return@suspendCoroutine
        }
        Logger.d("getAuthCode")

        accountHelper.silentSignIn(AppContext.get(), false, true) { result2, code2 ->
            setCode(code2)
            accountId = result2?.accountId()
            openTimeOut = false
            mHandler?.removeCallbacks(runnable)
            continuation.resume(result2?.authCode())
        }
    }

    /**
     * Unlike the two calls above, this does a fresh login check and resumes with "" rather than
     * null when logged out; otherwise it resumes with the id from signIn.
     */
    override suspend fun getUserIdAndSaveSync(): String? =
        suspendCoroutine { continuation ->
            isLogin { isLogin ->
                if (!isLogin) {
                    continuation.resume("")
                    return@isLogin
                }

                accountHelper.signIn(true, false, AppContext.get()) { result, code ->
                    setCode(code)
                    accountId = result?.accountId()
                    openTimeOut = false
                    mHandler?.removeCallbacks(runnable)
                    continuation.resume(result?.accountId())
                }
            }
        }


    /**
     * Copies the scopes into an array and builds a sign-in intent for the caller's package,
     * passing the configured app id and the given appId; any exception is logged and no activity
     * starts.
     */
    override fun getSignInIntent(
        context: Activity, scopes: List<String>, appId: String, channel: Int
    ) {
        val scopStr = "scopes : $scopes , appId : $appId , channel : $channel , " +
                "MainAppId : ${ConfigKeys.INSTANCE.appId}"
        Logger.d(scopStr)
        scopes?.let { scopes1 ->
            try {
                val scope = arrayOfNulls<String>(scopes1.size)
                for (i in scopes1.indices) {
                    scope[i] = scopes1[i]
                }
                Logger.i("scope : $scope")
                val intent = SignInLauncher.createSignInIntent(
                    context,
                    context?.packageName,
                    ConfigKeys.INSTANCE.appId,
                    scope,
                    channel,
                    appId
                )
                // The result returns to the activity's onActivityResult with request code 1002,
                // where parseSignInResultFromIntent can read it.
                context?.startActivityForResult(intent, 1002)
            } catch (exception: Exception) {
                Logger.e(exception)
            }
        }
    }

    /**
     * Silent sign-in for another app id; the callback posts the result, and a throw posts null, so
     * observers of thirdAccountInfo always get a value for each call.
     */
    override fun getThirdAccountInfo(
        scopes: List<String>, appId: String?, channel: Int?, context: Context
    ) {
        val callBack: (result: IThirdAccountInfo?) -> Unit = { info: IThirdAccountInfo? ->
            Logger.i("silentSignInForThird result %s", info)
            thirdAccountInfoLiveData.postValue(info)
        }
        val bundle = SignInLauncher.createBundle(
            ConfigKeys.INSTANCE.appId, channel, scopes?.toList(), true, true, appId
        )
        val thirdCallback = ThirdSignInCallback(callBack)
        try {
            Logger.i("silentSignInForThird bundle= %s ", bundle)
            SignInLauncher.silentSignIn(context, context?.packageName, bundle, thirdCallback)
        } catch (e: Throwable) {
            Logger.e(e)
            callBack.invoke(null)
        }
    }

    /**
     * The lock covers only the synchronous checks; the coroutine runs after it is released.
     * Without network it returns before onFinish, and an account with a used auth code also
     * returns without calling onFinish.
     */
    @Synchronized
    override fun initAccountState(accountInfo: IAccountInfo?, onFinish: ((Boolean) -> Unit)?) {
        Logger.d("initAccountState")
        if (!NetworkStateManager.checkNetworkAvailable()) {
            return
        }
        // No account or the mock account counts as an adult: flags are reset, and adult and
        // privacy both post true.
        if (accountInfo == null || accountInfo == mockAccountInfo) {
            savaSp(isTeenage = false, isChild = false)
            adultStateLiveData.postValue(true)
            checkPrivacy.postValue(true)
            return
        }
        if (accountInfo.isAuthCodeUsed()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // The Error branch launches a separate main-thread job that is not awaited, so
            // onFinish may run before those posts; the Success branch awaits withContext.
            when (val result = teenageUseCase.execute(accountInfo)) {
                is TeenageUseCase.Result.Error -> {
                    Logger.d("initTeenageState error")
                    GlobalScope.launch(Dispatchers.Main) {
                        savaSp(isTeenage = false, isChild = false)
                        adultStateLiveData.postValue(true)
                        checkPrivacy.postValue(true)
                    }
                }

                is TeenageUseCase.Result.Success -> {
                    withContext(Dispatchers.Main) {
                        Logger.i("initAccountState temp.success : ${result.value}")
                        // "1" stores teenage mode and posts privacy true without an adult post;
                        // "2" stores child mode and posts privacy false; any other value is
                        // treated as adult.
                        when (result.value) {
                            "1" -> {
                                savaSp(isTeenage = true, isChild = false)
                                checkPrivacy.postValue(true)
                            }

                            "2" -> {
                                savaSp(isTeenage = false, isChild = true)
                                checkPrivacy.postValue(false)
                            }

                            else -> {
                                savaSp(isTeenage = false, isChild = false)
                                adultStateLiveData.postValue(true)
                                checkPrivacy.postValue(true)
                            }
                        }
                    }
                }
            }
            // Called on the IO thread, with true for both error and success.
            onFinish?.invoke(true)
        }
    }

    /**
     * Order matters: a fresh login check comes first, then the privacy check, both clearing the
     * cache when they fail; then the loading guard, and only then loadState becomes 1. With
     * network the account is fetched and published; without it, a reconnect observer is registered
     * and signIn only refreshes the token.
     */
    override fun loadAccountInfo(block: (() -> Unit)?) {
        Logger.d("loadAccountInfo")
        checkAccountIsLogin(fun(isLogin) {
            if (!isLogin) {
                Logger.d("login out or not sign")
                clearAccountCache()
                return
            }
            if (!privacyProtocol.querySignStatus()) {
                Logger.d("login out or not sign")
                clearAccountCache()
                return
            }
            if (isLoading()) {
                Logger.d("isLoading")
                return
            }
            loadState = 1

            if (NetworkStateManager.checkNetworkAvailable()) {
                getAccountWithNet(AppContext.get(), block)
                return
            }
            Logger.i("loadAccountInfo network available, start loading")
            NetworkStateManager.observeNetworkChange(networkObserver)
            innerLoadAccountInfo(AppContext.get(), block)
        })
    }

    /**
     * Interactive login that records the code and id, then asks showAuthDialog, which acts only
     * for codes 30 and 68, before passing the result on.
     */
    fun loginCloudAccount(context: Context, onAccountBack: (IAccountInfo?) -> Unit) {
        accountHelper.loginCloudAccount(context) { result, code ->
            setCode(code)
            accountId = result?.accountId()
            showAuthDialog(context)
            onAccountBack(result)
        }
    }

    /**
     * Silent sign-in whose result is published. On an empty id it sets loadState 3 and clears the
     * cache, which publishes the mock account.
     */
    private fun getAccountWithNet(context: Context, block: (() -> Unit)? = null) {
        Logger.d("getAccountWithNet")
        accountHelper.silentSignIn(context, true, false) { result3, code3 ->
            setCode(code3)
            openTimeOut = false
            mHandler?.removeCallbacks(runnable)
            Logger.d("loadAccountInfo obtain result")
            // block runs before compareAccountSame publishes the account on the main thread, so
            // block cannot rely on getAccountInfo() already holding the new value.
            if (!result3?.accountId().isNullOrEmpty()) {
                accountId = result3?.accountId()
                loadState = 2
                block?.invoke()
                Logger.d("loadAccountInfo obtain result success")
                GlobalScope.launch(Dispatchers.IO) {
                    val obtainedId = result3?.accountId() ?: return@launch
                    val params: MutableMap<String, Any> = HashMap()
                    params["accountID"] = CryptoUtil.encrypt("ALIAS_ACCOUNT", obtainedId)
                    SpUtil.putAll("account_info", params)
                }
                // Persists the encrypted id in a separate IO job that is not ordered against this
                // publish.
                compareAccountSame(result3)
            } else {
                loadState = 3
                Logger.d("loadAccountInfo obtain result error")
                clearAccountCache()
            }
        }
    }

    /**
     * Offline path: if privacy is not signed it resets loadState to 0. Otherwise it only updates
     * the code, id and token on the main thread; it neither replaces accountInfo nor changes
     * loadState.
     */
    private fun innerLoadAccountInfo(context: Context, block: (() -> Unit)?) {
        if (!checkPrivacyState()) {
            Logger.i("innerLoadAccountInfo privacy not signed, return")
            loadState = 0
            return
        }
        Logger.d("innerLoadAccountInfo")
        accountHelper.signIn(true, false, context) { cloudAccountInfo: IAccountInfo?, code: Int? ->
            GlobalScope.launch(Dispatchers.Main) {
                setCode(code)
                accountId = cloudAccountInfo?.accountId()
                accountInfo?.refreshAccessToken(cloudAccountInfo?.accessToken() ?: "")
                innerLiveData.value?.refreshAccessToken(cloudAccountInfo?.accessToken() ?: "")
                openTimeOut = false
                mHandler?.removeCallbacks(runnable)
                block?.invoke()
            }
        }
    }

    /**
     * Publishes unconditionally on the main thread with setValue, so active observers receive it
     * synchronously, and records the id as lastAccountId.
     */
    private fun compareAccountSame(accountInfo: IAccountInfo?) {
        GlobalScope.launch(Dispatchers.Main) {
            saveAccountId(accountInfo?.accountId())
            this@AccountManager.accountInfo = accountInfo
            innerLiveData.value = accountInfo
        }
    }

    /**
     * Asynchronous: until the callback arrives, isLogin() keeps returning the previous value,
     * which is false at startup.
     */
    override fun initLoginState() {
        Logger.d("initLoginState start")
        SignInLauncher.checkLoginState(
            AppContext.get(), LOGIN_STATE_TIMEOUT
        ) { result ->
            Logger.d("initLoginState end is login: $result")
            isLogin = result
        }
    }

    override fun clearAccountInfo() = clearAccountCache()

    /**
     * Removes the stored id by deleting the "account_info" preferences file, then clears the ids
     * and posts the mock account.
     */
    fun clearAccountCache() {
        accountId = null
        Logger.d("clear")
        try {
            // The path is the app data directory's shared_prefs folder; File joins the leading
            // slash of the child name onto the parent.
            val accountFile =
                File(
                    AppContext.get().filesDir.parent
                        + "/shared_prefs", "/account_info.xml"
                )
            Logger.d("deleteFile")
            if (accountFile.exists()) {
                val deleteStatus = accountFile.delete()
                Logger.d("deleteStatus : $deleteStatus")
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
        saveAccountId(null)
        accountInfo = mockAccountInfo
        innerLiveData.postValue(accountInfo)
    }

    /**
     * Logged in without an id: code 0 reloads the account, and any other code goes to
     * showAuthDialog. Logged in with an id: opens the account settings screen. Logged out: starts
     * interactive cloud login and ignores its result.
     */
    override fun login() {
        if (isLogin()) {
            if (accountInfo?.accountId().isNullOrBlank()) {
                // Example: after a silent sign-in that threw, code is 0, so this retries
                // loadAccountInfo; code 30 would open the interactive auth sign-in instead.
                when (getCode()) {
                    0 -> {
                        loadAccountInfo(null)
                    }
                    else -> {
                        showAuthDialog(AppContext.get())
                    }
                }
            } else {
                val packageManager: PackageManager = AppContext.get().packageManager
                val intent = Intent("com.hihonor.id.ACTION_MAIN_SETTINGS")
                val activityList: List<ResolveInfo> =
                    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                val serviceList: List<ResolveInfo> =
                    packageManager.queryIntentServices(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // A matching service also passes this check, but startActivity needs an activity,
                // which is why ActivityNotFoundException is caught.
                if (activityList.isNotEmpty() || serviceList.isNotEmpty()) {
                    try {
                        val intent1 = Intent()
                        intent1.action = "com.hihonor.id.ACTION_MAIN_SETTINGS"
                        intent1.setPackage("com.hihonor.id")
                        intent1.putExtra(
                            "channel",
                            ConfigKeys.INSTANCE.loginChannel
                        )
                        // Required because the activity is started from the application context
                        // rather than from an Activity.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AppContext.get().startActivity(intent1)
                    } catch (e: ActivityNotFoundException) {
                        Logger.e(e)
                    }
                }
            }
        } else {
            accountHelper.loginCloudAccount(AppContext.get()) { _, _ ->
            }
        }
    }


    /**
     * Copies the open id and server auth code into the result under "openId" and "code".
     */
    override fun parseSignInResultFromIntent(context: Activity, intent: Intent): SignInResult {
        val signInAccountInfo: ISignInAccountInfo = SignInLauncher.parseSignInResult(context, intent)
        val signInResult = SignInResult()
        Logger.i("openId %s : ", signInAccountInfo.openId())
        signInResult.put("openId", signInAccountInfo.openId())
        signInResult.put("code", signInAccountInfo.serverAuthCode())
        return signInResult
    }

    /**
     * Only codes 30 and 68 start an interactive signIn with needAuth set and no callback; every
     * other code does nothing.
     */
    override fun showAuthDialog(context: Context) {
        context ?: return
        when (getCode()) {
            30, 68 -> {
                accountHelper.signIn(false, true, context, null)
            }
        }
    }

    /**
     * Registers LoginReceiver on the application context for the three account broadcast actions;
     * the hasRegister check makes repeat calls no-ops.
     */
    private fun registerReceiver() {
        if (hasRegister) {
            return
        }
        hasRegister = true
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.hihonor.id.ACTION_REMOVE_ACCOUNT")
        intentFilter.addAction("com.hihonor.id.ACTION_HEAD_PIC_CHANGE")
        intentFilter.addAction("com.hihonor.id.loginSuccess.anonymous")
        AppContext.get().registerReceiver(LoginReceiver(), intentFilter)
    }

    override fun isLoading(): Boolean = (loadState == 1)

    /**
     * Returns the cached flag only; call initLoginState or isLoginBySync to refresh it.
     */
    override fun isLogin(): Boolean {
        Logger.d("isLogin : $isLogin")
        return isLogin
    }

    /**
     * Stores the result before invoking the callback, so the callback already sees the updated
     * isLogin().
     */
    private fun isLogin(loginStateCallback: ((isLogin: Boolean) -> Unit)?) {
        SignInLauncher.checkLoginState(
            AppContext.get(), LOGIN_STATE_TIMEOUT
        ) { result ->
            isLogin = result
            loginStateCallback?.invoke(result)
            Logger.d("isLogin : $isLogin")
        }
    }

    /**
     * Queries the login state directly and caches it; the call runs on the caller's dispatcher.
     */
    override suspend fun isLoginBySync(): Boolean {
        isLogin = SignInLauncher.isLoggedIn(AppContext.get(), "")
        Logger.d("isLoginBySync result : $isLogin")
        return isLogin
    }

    /**
     * Reacts only to true. It removes the observer first, so one reconnect triggers at most one
     * fetch, and skips the fetch when the published account already has both an id and a token.
     */
    private fun onNetworkChanged(state: Boolean?) {
        Logger.i("network state change:$state")
        if (state == true) {
            NetworkStateManager.removeObserver(networkObserver)

            // This reads the distinct stream, whose value follows innerLiveData only while that
            // stream has an active observer.
            if (!accountInfo().value?.accountId()
                    .isNullOrEmpty() && !accountInfo().value?.accessToken()
                    .isNullOrEmpty()
            ) {
                return
            }
            getAccountWithNet(AppContext.get())
        }
    }

    /**
     * Wraps the three SignInLauncher entry points; it shares openTimeOut, mHandler and runnable
     * with the enclosing object, which is how the fallback timer is armed and cancelled.
     */
    class AccountHelper : DIAware {
        override val di: DI by lazy {
            (AppContext.get() as DIAware).di
        }

        /**
         * Null when nothing is bound; the four scope lookups then add null entries to the scope
         * list.
         */
        val grsControl: IGrsControl? by instanceOrNull()

        /**
         * Requests "openid" plus four looked-up scopes with the configured app id and channel. If
         * launching throws, the callback receives the mock account with code 0 while the timer
         * stays armed until the callback removes it.
         */
        fun silentSignIn(
            context: Context,
            asyncMode: Boolean?,
            needAuth: Boolean,
            getAccountCallBack: ((result: IAccountInfo?, code: Int?) -> Unit)? = null
        ) {
            openTimeOut = true
            val scope = listOf("openid",
                grsControl?.getLocalAddress("scope_account_base_profile"),
                grsControl?.getLocalAddress("scope_account_country"),
                grsControl?.getLocalAddress("scope_account_mobile_number"),
                grsControl?.getLocalAddress("scope_account_birthday")
            )

            val bundle = SignInLauncher.createBundle(
                ConfigKeys.INSTANCE.appId, ConfigKeys.INSTANCE.loginChannel,
                scope, true, true, ""
            )
            // Armed before launching, so even a callback that runs synchronously inside
            // silentSignIn finds the runnable and removes it. If nothing answers within 15 s, the
            // runnable publishes the mock account, and a late callback still updates the id and
            // code.
            mHandler?.postDelayed(runnable, timeOut)
            val callback = SignInCallback(context, asyncMode, needAuth, getAccountCallBack)
            try {
                Logger.i("silentSignIn bundle = %s ", bundle)
                SignInLauncher.silentSignIn(context, context.packageName, bundle, callback)
            } catch (e: Throwable) {
                Logger.e(e)
                getAccountCallBack?.invoke(mockAccountInfo, 0)
            }
        }

        /**
         * Puts channel, client type, needAuth and asyncMode (as "AIDL") into the bundle. Only
         * NoClassDefFoundError is caught; other exceptions reach the caller.
         */
        fun signIn(
            asyncMode: Boolean,
            needAuth: Boolean,
            context: Context,
            getAccountCallBack: ((result: IAccountInfo?, code: Int?) -> Unit)? = null
        ) {
            openTimeOut = true
            val bundle = Bundle()
            bundle.putInt("loginChannel", ConfigKeys.INSTANCE.loginChannel)
            bundle.putInt("reqClientType", ConfigKeys.reqClientType.value)
            bundle.putBoolean("needAuth", needAuth)
            bundle.putBoolean("AIDL", asyncMode)
            mHandler?.postDelayed(runnable, timeOut)
            // The callback is built with false for both flags, whatever asyncMode and needAuth
            // were passed.
            val callback = SignInCallback(context, false, false, getAccountCallBack)
            try {
                SignInLauncher.cloudLogin(context, context.packageName, bundle, callback)
            } catch (e: NoClassDefFoundError) {
                Logger.e(e)
                getAccountCallBack?.invoke(mockAccountInfo, 0)
            }
        }

        /**
         * Same bundle with needAuth and AIDL false; unlike signIn, it neither arms the fallback
         * timer nor sets openTimeOut.
         */
        fun loginCloudAccount(
            context: Context, getAccountCallBack: ((result: IAccountInfo?, code: Int?) -> Unit)?
        ) {
            Logger.d("loginCloudAccount")
            val bundle = Bundle()
            bundle.putInt("loginChannel", ConfigKeys.INSTANCE.loginChannel)
            bundle.putInt("reqClientType", ConfigKeys.reqClientType.value)
            bundle.putBoolean("needAuth", false)
            bundle.putBoolean("AIDL", false)
            val callback = SignInCallback(context, false, false, getAccountCallBack)
            try {
                SignInLauncher.cloudLogin(context, context.packageName, bundle, callback)
            } catch (e: NoClassDefFoundError) {
                Logger.e(e)
                getAccountCallBack?.invoke(mockAccountInfo, 0)
            }
        }
    }
}
