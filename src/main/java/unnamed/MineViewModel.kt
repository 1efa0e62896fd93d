/*
 * Holds the state behind a personal page: the sign-in and energy entrances, the user's profile,
 * and the entry into the help and customer service SDK. processSignEnergy and onLoginStateChanged
 * test the page URLs against fixed patterns and post 0–3 codes to two distinct-until-changed
 * LiveData streams. When the activity switch is on and the user is logged in, they also start
 * querySignAndAccount behind network, fatigue-time and loading guards. The help path takes an app
 * key from MMKV or from a remote config fetch, initialises the support SDK with it and an asset
 * JSON, then fetches an access token and opens the SDK on the main thread. Sign status, balance
 * and last query time live both in fields and in one MMKV file, and resetSignAndEnergyCache clears
 * both.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.android.support.SupportSDK
import com.hihonor.android.support.bean.SupportReq
import com.hihonor.servicecardcenter.feature.person.data.network.model.EnergyInfo
import com.hihonor.servicecardcenter.feature.person.domain.model.PersonalInfo
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.getCountry
import com.hihonor.servicecore.utils.getLanguage
import com.hihonor.servicecore.utils.startActivitySafely
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import com.hihonor.servicecardcenter.contract.person.IJumpManager
import com.hihonor.servicecardcenter.contract.account.IAccountBindManager

class MineViewModel : ViewModel(), DIAware {
    private var appKey: String? = null
    /**
     * Compared with the whole minutes since the last stored query; while it stays 0, any gap of
     * one minute or more passes the check.
     */
    private var fatigueMinutes: Long = 0
    var signStatus: String? = null
    var accountBalance: String? = null
    /**
     * In-memory last query time that checkSignEntrance tests with DateUtils.isToday, so the reset
     * value 0 never counts as today; isMoreThanFatigueTime reads the MMKV copy instead.
     */
    var lastQueryTime = 0L
    /**
     * Activity participation flag read by onLoginStateChanged, whereas processSignEnergy receives
     * the same flag as an argument.
     */
    var isActive = false
    /**
     * Set before the query coroutine launches, so a second querySignAndAccount call made while one
     * is pending is dropped.
     */
    private var isLoading = false
    private var itemCount = 0
    var eventFlag = false

    //sign or energy page url
    var signInUrl: String? = null
    var scoreUrl: String? = null
    private val signUrlRegex = Regex("^(https)(\\S+)(home)(\\S+)$")
    /**
     * Same shape as signUrlRegex, with "happyCoin" as the required segment.
     */
    private val energyUrlRegex = Regex("^(https)(\\S+)(happyCoin)(\\S+)$")

    //sign page display status
    private val signPageDisplayStatus = MutableLiveData<Int>()
    /**
     * Observers get a 0–3 code from checkSignEntrance only when it differs from the previous one;
     * lazy builds the derived LiveData on first access.
     */
    val distinctSignPageStatus: LiveData<Int> by lazy {
        signPageDisplayStatus.distinctUntilChanged()
    }

    //Energy Page Display Status and Energy Values
    private val energyLiveData = MutableLiveData<EnergyInfo>()
    /**
     * Carries the EnergyInfo codes posted by checkEnergyEntrance; repeats are suppressed according
     * to EnergyInfo's equals.
     */
    val energyData: LiveData<EnergyInfo> by lazy {
        energyLiveData.distinctUntilChanged()
    }
    private val signDataUseCase by lazy { SignDataUseCase() }
    @JvmField val mUrlContent = ObservableField<String>()
    @JvmField val personalInfo =
        MutableLiveData(PersonalInfo())
    @JvmField val quickEngineLiveData = MutableLiveData<Boolean>()
    @JvmField val helperProgressLiveData = MutableLiveData(false)
    /**
     * Read from the app assets on first use in initSupportSdk and kept for the ViewModel's
     * lifetime; a missing file throws there, and getString throws JSONException for a missing key.
     */
    private val jsonObject by lazy {
        JSONObject(
            AppContext.getContext().assets.open(
                "support/support_secure_keys.json"
            ).bufferedReader().use { it.readText() }
        )
    }
    /**
     * Resolved lazily from the application context, which must implement DIAware;
     * accountBindManager and jumpManager resolve through it on first access.
     */
    override val di: DI by lazy {
        (AppContext.getContext() as DIAware).di
    }

    val accountBindManager: IAccountBindManager by instance()
    val jumpManager: IJumpManager by instance()
    private val pageStateManager = MinePageStateManager()

    /** The service center and account states that MineFragment resets. */
    fun stateManager() = pageStateManager

    init {
        // The empty default means no key is stored yet, which sends jumpToHelpAndCustomerService
        // down its remote fetch path.
        appKey = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("helper_sdk_app_key", "")
    }


    /**
     * query the sign and account balance data
     *
     * @param isSignPage whether the fatigue time is considered
     */
    private fun querySignAndAccount(viewModel: MineViewModel, isSignPage: Boolean) {
        // The guards run in order (activity switch, network, fatigue time, loading flag), and the
        // first one that fails logs and returns.
        if (!viewModel.isJoinActive()) {
            Logger.i(TAG, "getSignStatusAndAccountValue, current request data status is stop, unJoinActive")
            return
        }
        //check network state
        if (NetworkMonitor.isNetworkAvailable != true) {
            Logger.i(TAG, "getSignStatusAndAccountValue, current request data status is error, no net")
            return
        }
        Logger.d(TAG, "getSignStatusAndAccountValue, isConsiderFatigueTime: $isSignPage")

        //check this time request inherit between the last time query request status
        if ((isSignPage && !isMoreThanFatigueTime(viewModel))) {
            Logger.i(TAG, "getSignStatusAndAccountValue, current request time is less than fatigue time")
            return
        }

        if (!viewModel.isLoading) {
            viewModel.isLoading = true
            viewModel.viewModelScope.launch(Dispatchers.IO) { getSignStatusAndAccountValue(viewModel) }
        } else {
            Logger.i(TAG, "getSignStatusAndAccountValue, isLoading is true")
        }
    }

    private suspend fun getSignStatusAndAccountValue(viewModel: MineViewModel) {

    }

    /**
     * is More Than FatigueTime
     */
    private fun isMoreThanFatigueTime(viewModel: MineViewModel): Boolean {
        // Reads the persisted timestamp, which is 0 when absent, and not the lastQueryTime field
        // that this local shadows.
        val lastQueryTime = MMKV.mmkvWithID(MINE_SIGN_QUERY_FILE)
            .decodeLong(MINE_SIGN_QUERY_LAST_TIME)
        val currentTime = System.currentTimeMillis()
        Logger.d(TAG, "isMoreThanFatigueTime, lastQueryTime is：$lastQueryTime")
        if (lastQueryTime == 0L) {
            //if sp is 0, determine to request data.
            Logger.i(TAG, "isMoreThanFatigueTime, lastQueryTime is 0")
            return true
        } else {
            // A stored time later than now, for example after the clock moved back, is treated as
            // expired, so the query goes ahead.
            if (lastQueryTime <= currentTime) {
                Logger.d(TAG, "isMoreThanFatigueTime, current fatigue time value is " + viewModel.fatigueMinutes)
                //calc the request time interval. if value is less than fatigue time, return false
                val distance = (currentTime - lastQueryTime) / TIME_THRESHOLD
                Logger.i(TAG, "isMoreThanFatigueTime, current time difference value is：$distance")
                return distance > viewModel.fatigueMinutes
            } else {
                Logger.i(TAG, "isMoreThanFatigueTime, currentTime is earlier than lastQueryTime")
                return true
            }
        }
    }


    /**
     * fetch the access token and pass it to the support sdk
     *
     * @param activity
     */
    fun loginAndInitSupport(activity: FragmentActivity) {
        // The token callback installs the user info first and then opens the SDK page; a null
        // token is stored as an empty string, which jumpToSupportPage turns into the not-logged-in
        // message when the SDK is not initialised.
        viewModelScope.launch { AccountInfoManager.getAccessToken(object :
            (String?, Int) -> Unit {
            override fun invoke(accessToken: String?, errorCode: Int) {
                val token = accessToken ?: ""
                SupportSDK.setUserInfo(SupportUserInfoImpl(token))

                // Runs on Main because jumpToSupportPage shows toasts and starts the SDK's UI;
                // this scope is independent of viewModelScope.
                CoroutineScope(Dispatchers.Main).launch {
                    jumpToSupportPage(activity)
                }
            }
        }) }
    }


    /**
     * init support sdk
     */
    fun initSupportSdk() {
        // Without a key no request is built and the SDK stays uninitialised, so jumpToSupportPage
        // later shows the request-failed or not-logged-in message.
        if (appKey.isNullOrBlank()) {
            Logger.i(TAG, "supportAppKe is null")
            return
        }
        // appCode and the server URL come from the asset JSON, country and language from the
        // device helpers, and the session id from the tracking manager; the default language is
        // the current one.
        val supportReq: SupportReq =
            SupportReq.Builder().setAppCode(jsonObject.getString("appCode")).setAppKey(appKey)
                .setCountryCode(getCountry())
                .setLanguageCode(getLanguage())
                .setDefaultLanguageCode(getLanguage())
                .setSupportServerUrl(jsonObject.getString("release_url"))
                .setHaSdkServer(TrackManagerImpl.instance.getSessionId()).build()
        // The app key is replaced by asterisks in the log output.
        Logger.d(
            TAG,
            "supportReq appCode=%s,appKey=%s,supportServerUrl=%s,haSdkServer=%s",
            supportReq.getAppCode(),
            "******",
            supportReq.getSupportServerUrl(),
            supportReq.getHaSdkServer()
        )
        SupportSDK.init(supportReq, AppContext.getContext())
    }

    fun updatePersonalInfo(activity: FragmentActivity) {
        // Edits the current PersonalInfo in place; if the value is null nothing changes, and the
        // reassignment below still runs.
        personalInfo.value?.let { userInfo ->
            userInfo.isTeenage = AccountTypeManager.resolveAgeGroup(false) == 2
            userInfo.userNickName = AccountInfoManager.getAccountInfo()?.displayName
            AccessibilityHelper.setContentDescription(activity) {
                userInfo.userNickName?.let {
                    // Set only when a nickname exists; otherwise the previous description is kept.
                    userInfo.loginContentDes =
                        activity.getString(R.string.str_barrier_free_account, it)
                }
            }
        }
        // Re-setting the same instance makes LiveData notify observers of the in-place edits; as a
        // setValue call, it must run on the main thread.
        personalInfo.value = personalInfo.value
    }

    /**
     * is join activity
     */
    fun isJoinActive(): Boolean {
        val switcherValue = RecommendSwitchManager.instance.switchState.value
        // A null switch map or a missing key yields false; only the exact string "on" counts.
        val result = switcherValue?.get("service_center_participate_activity") == "on"
        Logger.i(TAG, "isJoinActive, current switch state is: $result")
        return result;
    }


    /**
     * fast login from my page
     *
     * @param activity
     */
    fun loginFromMine(view: View, activity: FragmentActivity) {
        // Repeated taps within the double-click window are ignored.
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        Logger.i(TAG, "jump to HonorID activity!")
        // The bind-click flag is cleared before the account login screen starts.
        accountBindManager.setIsClickBind(false)
        AccountInfoManager.handleLoginClick(activity, true)
    }

    private fun jumpToSupportPage(activity: FragmentActivity) {
        // The SDK refuses to open before init; that counts as failure, and an empty token as an
        // invalid account.
        SupportSDK.alreadyInit().let {
            Logger.i(TAG, "goToSupportPage: $it")
            if (!it) {
                var errorMessage: String = activity.getString(R.string.common_request_failed)
                if (SupportSDK.getUserInfo()?.accessToken.isNullOrEmpty()) {
                    errorMessage = activity.getString(R.string.str_not_login)
                }
                ToastUtils.showMessage(activity, errorMessage)
            } else {
                SupportSDK.launchSdk(activity, false)
            }
        }
    }

    fun jumpToHelpAndCustomerService(activity: FragmentActivity) {
        if (appKey.isNullOrBlank()) {
            // The key is fetched on IO, with helperProgressLiveData true for the duration of the fetch; a
            // still-blank result shows the disconnected message.
            viewModelScope.launch {
                // setValue needs the main thread, which viewModelScope's default dispatcher
                // provides; only the fetch itself moves to IO.
                helperProgressLiveData.setValue(true)
                appKey = withContext(Dispatchers.IO) {
                    SharedConfigUseCases.defaultCodec.getAppConfigForSupportSdk()
                }
                helperProgressLiveData.setValue(false)

                if (appKey.isNullOrBlank()) {
                    ToastUtils.showMessage(activity, activity.getString(R.string.common_server_disconnected))
                } else {
                    // initSupportSdk has to come before loginAndInitSupport, because
                    // jumpToSupportPage launches the SDK only when alreadyInit() is true.
                    initSupportSdk()
                    loginAndInitSupport(activity)
                }
            }
        } else {
            // A key stored by the config sync still has to reach the SDK, as a fetched one does.
            initSupportSdk()
            loginAndInitSupport(activity)
        }
    }

    /**
     * open the sign-in or energy web page
     */
    fun jumpToWebPage(isSign: Boolean) {
        val url = if (isSign) {

            String.format(
                WEB_PAGE_URL,
                Uri.encode(signInUrl),
                "channel=servicecenter_my_signIn&jump_source=56&jump_destination=9"
            )
        } else {
            String.format(
                WEB_PAGE_URL,
                Uri.encode(scoreUrl),
                "channel=servicecenter_my_score&jump_source=57&jump_destination=10"
            )
        }
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        AppContext.getContext().startActivitySafely(intent)
    }

    /**
     * processSignEnergyToView
     *
     * @param isJoinActive
     * @param signPageUrl
     * @param energyPageUrl
     */
    fun processSignEnergy(
        isJoinActive: Boolean,
        signPageUrl: String?,
        energyPageUrl: String?,
        signInUrl: Boolean
    ) {

        // Each call hands a new lambda to AccountTypeManager.addLoginStateListener, with the URLs
        // and activity flag captured from this call; whenever the lambda receives a login state,
        // it re-posts both entrances and starts a query only when active, logged in and at least
        // one URL matches.
        val function: (Boolean) -> Unit = { isLogin ->
            val isSignPageReach = isSignUrl(signPageUrl)
            val isEnergyPageReach = isEnergyUrl(energyPageUrl)
            Logger.i(
                TAG,
                "processSignEnergyToView, isLogin: $isLogin" +
                        ",jonActive:$isJoinActive,isSignPageReach:" +
                        "$isSignPageReach,isEnergyPageReach:$isEnergyPageReach"
            )
            checkSignEntrance(isLogin, isJoinActive, isSignPageReach)
            checkEnergyEntrance(isLogin, isJoinActive, isEnergyPageReach)

            val isStartRequest = isJoinActive && isLogin && (isSignPageReach || isEnergyPageReach)
            Logger.d(TAG, "processSignEnergyToView, isStartRequest: $isStartRequest")
            if (isStartRequest) {
                // The Boolean parameter signInUrl shadows the String property of the same name and
                // is passed as isSignPage, so it alone decides whether the fatigue check applies.
                querySignAndAccount(this, signInUrl)
            }
        }

        AccountTypeManager.addLoginStateListener(function)
    }


    /**
     * Login Changed
     *
     * @param isLoginIn
     */
    fun onLoginStateChanged(isLoginIn: Boolean) {
        Logger.i(TAG, "checkSignAndEnergyAfterLoginEvent, isLoginIn: $isLoginIn")
        // Clearing first means the entrance checks below see status "0", balance "0" and a last
        // query time of 0.
        if (!isLoginIn) {
            //reset sign and energy cache
            resetSignAndEnergyCache()
        }

        //judge page entrance
        val isSignPageReach = isSignUrl(signInUrl)
        val isEnergyPageReach = isEnergyUrl(scoreUrl)
        Logger.i(
            TAG,
            "checkSignAndEnergyAfterLoginEvent,jonActive:$isActive,isSignPageReach:$isSignPageReach,isEnergyPageReach:$isEnergyPageReach"
        )

        checkSignEntrance(isLoginIn, isActive, isSignPageReach)
        checkEnergyEntrance(isLoginIn, isActive, isEnergyPageReach)

        val isStartRequest = isActive && isLoginIn && (isSignPageReach || isEnergyPageReach)

        Logger.d(TAG, "checkSignAndEnergyAfterLoginEvent, isStartRequest: $isStartRequest")
        if (isStartRequest) {
            querySignAndAccount(this, false)
        }
    }


    /**
     * Is the URL of the Energy page
     *
     * @param energyPageUrl
     * @return
     */
    fun isEnergyUrl(energyPageUrl: String?): Boolean {
        return !energyPageUrl.isNullOrBlank() && energyUrlRegex.matches(energyPageUrl)
    }

    /**
     * Is the URL of the sign-in page
     *
     * @param signInPage
     * @return
     */
    fun isSignUrl(signInPage: String?): Boolean {
        return !signInPage.isNullOrBlank() && signUrlRegex.matches(signInPage)
    }

    /**
     * Whether the quick engine supports the card permission
     *
     * @param context
     * @return
     */
    fun isSupportCardPermission(context: Context): Boolean {
        try {
            // A missing package throws NameNotFoundException and a null metaData bundle throws on
            // getBoolean; both are caught and return false, and an absent key also gives false
            // through getBoolean's default.
            val packageManager = context.packageManager
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                "com.hihonor.quickengine",
                PackageManager.GET_META_DATA
            )
            val bundle = applicationInfo.metaData
            return bundle.getBoolean("isSupportCardPermission")
        } catch (e: Throwable) {
            Logger.e(TAG, e)
        }
        return false
    }

    /**
     * Posts the display state of the energy entrance.
     */
    fun checkEnergyEntrance(
        isLogin: Boolean,
        isActive: Boolean,
        isEnergyPageReach: Boolean
    ) {
        Logger.i(
            TAG,
            "checkEnergyDetailPageEntrance,isEnergyPageReach: $isEnergyPageReach,isLogin: $isLogin,isActive: $isActive"
        )
        //Check whether the user reaches the page.
        if (!isEnergyPageReach) {
            if (isLogin) {
                energyLiveData.postValue(EnergyInfo(0))
            } else {
                energyLiveData.postValue(EnergyInfo(1))
            }
        } else {
            if (isLogin) {
                //Check whether the user has participated in the activity.
                if (!isActive) {
                    energyLiveData.postValue(
                        EnergyInfo(
                            2, "--"
                        )
                    )
                } else {
                    // The displayed value is accountBalance, or "0" while it is null.
                    val src = lastQueryTime.let {
                        accountBalance ?: "0"
                    }
                    energyLiveData.postValue(
                        EnergyInfo(
                            3, src
                        )
                    )
                }
            } else {
                energyLiveData.postValue(EnergyInfo(1))
            }
        }
    }

    /**
     * Posts the display state of the sign-in entrance.
     */
    fun checkSignEntrance(isLogin: Boolean, isActive: Boolean, isSignPageReach: Boolean) {

        Logger.i(
            TAG,
            "checkSignPageEntrance,isSignPageReach: $isSignPageReach,isLogin: $isLogin,isActive: $isActive"
        )
        //check whether the login information is displayed on the Sign In page.
        val result = if (!isSignPageReach) {
            if (isLogin) 0 else 1
        } else {
            //check the present date is Current date
            val isSameDate = DateUtils.isToday(lastQueryTime)
            Logger.i(
                TAG,
                "checkSignPageEntrance, isSameDate:$isSameDate"
            )
            //judge the user's login status, activity status, whether the last query was today and the sign status.
            if (isLogin && isActive && isSameDate && signStatus == "1") {
                3
            } else {
                2
            }
        }

        // postValue may be called from background threads; if several values are posted before the
        // main thread runs, only the last one is delivered.
        signPageDisplayStatus.postValue(result)
    }

    /**
     * Clear the last query time, sign-in status and account balance.
     */
    fun resetSignAndEnergyCache() {
        Logger.i(TAG, "reSetSignAndEnergyCache")
        // Each value is written both to its field and to the same MMKV file; storing 0 here makes
        // the next isMoreThanFatigueTime return true, so the fatigue wait is skipped after a
        // reset.
        lastQueryTime = 0L
        MMKV.mmkvWithID(MINE_SIGN_QUERY_FILE).encode(MINE_SIGN_QUERY_LAST_TIME, lastQueryTime)
        signStatus = "0"
        MMKV.mmkvWithID(MINE_SIGN_QUERY_FILE)
            .encode(MINE_SIGN_QUERY_SIGN_STATUS, signStatus)
        accountBalance = "0"
        MMKV.mmkvWithID(MINE_SIGN_QUERY_FILE)
            .encode(MINE_SIGN_QUERY_ACCOUNT_BALANCE, accountBalance)
    }

    companion object {
        private const val TAG = "MineFragmentViewModel"
        private const val MINE_SIGN_QUERY_FILE = "mine_sign_query_file"
        private const val MINE_SIGN_QUERY_LAST_TIME = "mine_sign_query_last_time"
        private const val MINE_SIGN_QUERY_SIGN_STATUS = "mine_sign_query_sign_status"
        private const val MINE_SIGN_QUERY_ACCOUNT_BALANCE = "mine_sign_query_account_balance"
        /**
         * Milliseconds per minute, used to turn a time difference into whole minutes.
         */
        private const val TIME_THRESHOLD = 60000L
        /**
         * The first %s takes the encoded page URL and the second the channel and jump query.
         */
        private const val WEB_PAGE_URL = "servicecardcenter://com.hihonor.servicecenter/webpage?url=%s&%s"
    }
}
