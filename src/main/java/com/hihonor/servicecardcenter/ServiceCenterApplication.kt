/*
 * Runs the app's per-process startup, picking each process's work by comparing the current process
 * name with the main, hos, widget and install names. attachBaseContext sets up shared storage,
 * HTTP DNS and network clients, then builds a dependency graph of feature initializers by
 * reflection and runs them in sorted order. onCreate finishes main-process setup behind the
 * privacy agreement check, installs the foreground listener and crash handler, and queues tasks
 * onto appEvents. appEvents is a shared flow of suspend lambdas: attachBaseContext starts one IO
 * collector, and both lifecycle methods emit into it so the lambdas run one after another off the
 * main thread.
 */
package com.hihonor.servicecardcenter

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.startup.Initializer
import com.bumptech.glide.Glide
import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.hihonor.hianalytics.util.HiAnalyticTools
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.network.DnsDataReporter
import com.hihonor.servicecore.network.RetrofitClientManager
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ProcessUtils
import com.hihonor.servicecore.utils.RomUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.config.init as initGlobalConfig
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.di.singleton
import unnamed.AddressCache
import unnamed.AgreementObserver
import unnamed.AppConstants
import unnamed.DataLabTime
import unnamed.AppContext
import unnamed.AppForegroundState
import unnamed.BuildConfigFlags
import unnamed.CoreComponents
import unnamed.ContentProviderHelper
import unnamed.CrashHandler
import unnamed.ExpressTaskConfig
import unnamed.FeatureManager
import unnamed.ForegroundTracker
import unnamed.FrontSyncManager
import unnamed.HosConfig
import unnamed.LogUtils4
import unnamed.HosManager
import unnamed.HttpDns
import unnamed.IAppCollectManager
import unnamed.IMonitorLinkManager
import com.hihonor.servicecardcenter.contracts.push.IPowerKitManager
import unnamed.PowerResourceManager
import unnamed.HonorWidgetUtils
import unnamed.LaunchMonitor
import unnamed.RecommendSwitchManager
import unnamed.RedDotHelper
import unnamed.RedDotManager
import unnamed.SecChannelTrackManager
import unnamed.DeskShortcutManager
import unnamed.StartupTasks
import unnamed.TaskReportManager
import unnamed.MaterialAppInfoWrapper
import unnamed.ThemeChangeNotifier
import unnamed.TokenCodec
import unnamed.TrackManagerImpl
import unnamed.YoyoScriptConfig
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 服务卡片中心
 *
 */
class ServiceCenterApplication : SplitCompatApplication(), DIAware, ViewModelStoreOwner {

    /**
     * Resolved from di on first read, so reading it in onCreate or onForeground is what first
     * builds the lazy DI graph.
     */
    private val appCollectManager: IAppCollectManager by instance()
    /**
     * Stays null when no module binds IPowerKitManager; onCreate then skips its init.
     */
    private val powerKitManager: IPowerKitManager? by instanceOrNull()
    private val monitorManager: IMonitorLinkManager by instance()
    /**
     * Holds the number captured from the last seen "hwt:<digits>" configuration token, or null
     * when none matched; onConfigurationChanged compares against it to detect theme changes.
     */
    var theme: String? = null
    val launchMonitor = LaunchMonitor()

    /**
     * Built on first use from the application-wide AndroidViewModelFactory; viewModelProvider
     * below pairs it with this class as the store owner.
     */
    private val mFactory by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this)
    }

    /**
     * The same instance is bound into di as the ViewModelProvider singleton, so injected and
     * direct users share one provider.
     */
    val viewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, mFactory)
    }

    /**
     * DI.lazy defers building until di is first read, so feature modules collected during
     * attachBaseContext are present by then. allowOverride lets an imported module replace a
     * binding declared before it.
     */
    override val di: DI = DI.lazy {
        Logger.d("ServiceCenterApplication", "di init")
        import(androidXModule(this@ServiceCenterApplication))
        bind<ViewModelProvider>() with singleton { viewModelProvider }
        // A feature module may override only where it says so (the account module's manager).
        importAll(FeatureManager.diModulesLazy.value as List<DI.Module>, allowOverride = true)
    }

    // 跨进程启动阶段的任务队列，在 attachBaseContext 中开始消费
    private val appEvents = MutableSharedFlow<suspend () -> Unit>(replay = 2, extraBufferCapacity = 3)

    /**
     * Registered through ForegroundTracker in onCreate, which only happens in the main process, so
     * these callbacks never run elsewhere.
     */
    private val onAppStatusListener = object : ForegroundTracker.ForegroundListener {
        override fun onForeground() {
            Logger.d("ServiceCenterApplication", "onFront")
            PermanentFactory.appOnFront()
            // Cached address and script config loading run on IO so the foreground callback does
            // not block the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                if (AddressCache.getAddress().isNotEmpty()) {
                    SPUtils.save(AppContext.getContext(), "location_address", "FONT_APP", true)
                }
                TrackManagerImpl.setYoyoConfig(YoyoScriptConfig.load().value)
                TrackManagerImpl.setExpressConfig(ExpressTaskConfig.load().value)
            }
            // Sync, monitoring and the "0" foreground status are only sent once the privacy
            // agreement is accepted; foreground state and collection below run either way.
            if (HonorWidgetUtils.checkAgreementStatus()) {
                TrackManagerImpl.setForegroundStatus("0")
                CoroutineScope(Dispatchers.IO).launch {
                    FrontSyncManager.sync()
                }
                monitorManager.onAppFront()
            }
            AppForegroundState.setForeground(true)
            appCollectManager.startCollect()
        }

        // Unlike onForeground, the "1" background status is sent without checking the agreement.
        override fun onBackground() {
            Logger.d("ServiceCenterApplication", "onBack")
            PermanentFactory.appOnBack()
            TrackManagerImpl.setForegroundStatus("1")
            AppForegroundState.setForeground(false)
        }
    }

    override val viewModelStore: ViewModelStore get() {
        return ViewModelStore()

    }

    /**
     * Lazy so onCreate registers and onTerminate removes the very same observer instance.
     */
    val agreementObserver: Observer<String> by lazy {
        AgreementObserver(this) as Observer<String>
    }

    /**
     * Returns the Application itself, so callers casting getApplicationContext() to this class get
     * this object.
     */
    override fun getApplicationContext(): Context {
        return this
    }

    /**
     * Runs before onCreate in every process; the later blocks are each gated by process name, and
     * the main-process part returns early elsewhere.
     */
    override fun attachBaseContext(base: Context) {
        val attachTs = System.currentTimeMillis()
        // Only uiMode is set, so createConfigurationContext overrides just that field; 1 shl 5 is
        // 32, the value of Configuration.UI_MODE_NIGHT_YES.
        val configuration = Configuration()
        if (DeviceUtils.isPerfectionTheme()) {
            Log.d("themeType", "isPerfectionTheme = true")
            configuration.uiMode = 1 shl 5
            super.attachBaseContext(base.createConfigurationContext(configuration))
        } else {
            super.attachBaseContext(base)
        }

        // Captured once after super.attachBaseContext, since process lookup needs an attached
        // context; later checks in this method call isMainProcess(this) again.
        val isMainProcess = isMainProcess(this)

        if (isMainProcess) {
            val dataLabTime = DataLabTime
            // Start timestamp for the cold-start figures; attachedBaseContextTime at the end
            // measures from attachTs instead.
            dataLabTime.attachStartTime = System.currentTimeMillis()
            dataLabTime.cpType = "1"
        }
        // Must run before initGlobalConfig and the storage calls below, which read the global
        // context.
        AppContext.init(this)

        //配置Global
        initGlobalConfig(this, "com.hihonor.servicecardcenter.BuildConfig", "8.0.14.301")

        // Repeats the init if the global application is still unset after the config step.
        if (AppContext.application == null) {
            AppContext.init(this)
        }

        // MMKV must be initialized before defaultMMKV or mmkvWithID are used later in these
        // processes.
        if (isMainProcess || isWidgetProcess(this)) {
            MMKV.initialize(this)
        }

        // hos dns config init
        if (isHosProcess(this) || TextUtils.equals(
                "com.hihonor.servicecenter:install",
                ProcessUtils.getProcessName(this, android.os.Process.myPid())
            )
        ) {
            // HTTP DNS is turned on only in non-debug builds.
            val isOpenHttpDns = !BuildConfigFlags.INSTANCE.isDebug()
            // Marked unfinished before the background initHosManager task is launched.
            HosManager.isInitFinished = false
            // Only the first caller sets the context, so MMKV is initialized here just once per
            // process for this path.
            if (HosManager.context == null) {
                HosManager.context = this
                MMKV.initialize(HosManager.requireContext())
            }
            HosManager.isAllowRequest = true
            HosManager.isOpenHttpDns = isOpenHttpDns
            initGlobalConfig(this, "com.hihonor.hosmananger.BuildConfig")
            LogUtils4.info("hos_manager_" + "initHosManager isAllowRequest: " + HosManager.isAllowRequest)
            // Launched on IO from MainScope, so it runs in parallel with the rest of
            // attachBaseContext.
            MainScope().launch(Dispatchers.IO) { StartupTasks.initHosManager(this@ServiceCenterApplication) }
            // Cache timeout is stored as a string of hours and defaults to "24".
            val hosCacheTimeOut = SPUtils.getString(
                HosManager.requireContext(), "hosDnsFile", "HosHttpDnsCacheTimeOut", "24"
            )
            var hosDnsToken = SPUtils.getString(HosManager.requireContext(), "hosDnsFile", "HosHttpDnsToken", null)
            // With no stored token, falls back to the "token" field of a bundled asset; I/O or
            // JSON errors are logged and leave the token null.
            if (hosDnsToken.isNullOrEmpty()) {
                LogUtils4.info("hos_manager_" + "Hos HttpDns token is null")
                var hosAccessToken: String? = null
                try {
                    HosManager.requireContext().assets?.open("hos_dns_config.json")?.bufferedReader()?.use { reader ->
                        val text = reader.readText()
                        hosAccessToken = try {
                            JSONObject(text).getString("token")
                        } catch (e: JSONException) {
                            LogUtils4.error("hos_manager_" + "Hos HttpDns token parse error:" + e.message)
                            null
                        }
                    }
                } catch (e: IOException) {
                    LogUtils4.error("hos_manager_" + "Hos HttpDns token load error:" + e.message)
                }
                // The asset value is passed through TokenCodec before use; a null asset token
                // stays null.
                hosDnsToken = hosAccessToken?.let { TokenCodec.decode(it) }?.text()
            }
            if (hosDnsToken.isNullOrBlank()) {
                LogUtils4.info("hos_manager_" + "dnsToken is null or blank")
            } else {
                // For example "24" gives 24 hours, which TimeUnit turns into 86400 seconds; a
                // non-numeric value yields null, no config is built and HTTP DNS is not
                // initialized.
                val cacheHours = hosCacheTimeOut?.toLongOrNull()
                val hosConfig = if (cacheHours != null) {
                    HttpDns.Config(HttpDns.Config.Builder().apply {
                        tokens = listOf(hosDnsToken)
                        reporter = DnsDataReporter()
                        openHttpDns = HosManager.isOpenHttpDns
                        cacheTimeSeconds = TimeUnit.HOURS.toSeconds(cacheHours)
                    })
                } else {
                    null
                }
                LogUtils4.info("hos_manager_" + "Hos httpDns init.")
                if (hosConfig != null) {
                    HttpDns.instance.init(HosManager.requireContext(), hosConfig)
                }
            }
            // The hos config sync runs only when HosConfig reports it is enabled.
            if (HosConfig.isEnabled()) {
                CoroutineScope(Dispatchers.IO).launch { StartupTasks.syncHosConfig() }
            }
        }

        HiAnalyticTools.enableNewMode()

        // 将隐私相关的 SharedPreferences 迁移到 MMKV
        try {
            // Copies both SharedPreferences files into the default MMKV store and then clears
            // them, so later launches find nothing left to import.
            val oobePrivacyMMKV = MMKV.defaultMMKV()
            val oobePrivacySp: SharedPreferences? =
                getSharedPreferences("oobe_privacy_sp", Context.MODE_PRIVATE)
            val tmsStatusSp: SharedPreferences? = getSharedPreferences("tms_status_sp", Context.MODE_PRIVATE)
            if (oobePrivacySp != null) {
                oobePrivacyMMKV.importFromSharedPreferences(oobePrivacySp)
                oobePrivacySp.edit().clear().apply()
            }
            if (tmsStatusSp != null) {
                oobePrivacyMMKV.importFromSharedPreferences(tmsStatusSp)
                tmsStatusSp.edit().clear().apply()
            }
        } catch (_: IllegalStateException) {
            // Any failure here is only logged, so startup continues without the migration.
            Logger.e("attachBaseContext initPrivacy IllegalStateException")
        } catch (_: Throwable) {
            Logger.e("attachBaseContext initPrivacy Throwable")
        }

        // Runs in every process, after MMKV and the privacy migration.
        AppConstants.init(this)

        // Both configs are initialized here; onForeground later loads their values into
        // TrackManagerImpl.
        YoyoScriptConfig.init()
        ExpressTaskConfig.init()

        // The collector must be running for emitted lambdas to execute. Collector and emitter run
        // in separate coroutines with no ordering, so the flow's replay of 2 lets a lambda emitted
        // before the collector subscribes still run. Lambdas run one at a time in emission order.
        if (isMainProcess || isHosProcess(this) || isWidgetProcess(this)) {
            GlobalScope.launch(Dispatchers.IO) {
                appEvents.collect { it() }
            }
            GlobalScope.launch(Dispatchers.IO) {
                // Queued first in these processes; in the main and hos processes onCreate may
                // queue runOnCreate after it.
                appEvents.emit { NBSAppInstrumentation.attachBaseContextBeginIns(base) }
            }
        }

        // The widget process gets HTTP DNS, the network client and only the minimal initializer
        // list, not the full feature set.
        if (isWidgetProcess(this)) {
            initHttpDns()
            RetrofitClientManager.initModule(this)
            val widgetFeatureStart = System.currentTimeMillis()
            val widgetInitializers = ArrayList<Initializer<*>>()
            // Each class is instantiated by reflection; a class that fails to load or construct is
            // logged and skipped, so later dependency lookups simply do not find it.
            for (className in FeatureManager.minimalInitializerClassNames) {
                try {
                    val clazz = Class.forName(className)
                    val initializer = clazz.newInstance() as Initializer<*>
                    FeatureManager.INSTANCE.featureRegistry.addVertex(initializer)
                    FeatureManager.INSTANCE.featureClassMap[clazz] = initializer
                    widgetInitializers.add(initializer)
                } catch (e: Throwable) {
                    Logger.e("FeatureManager", e)
                }
            }
            // Adds an arc from each initializer to each of its dependencies that was instantiated;
            // dependencies missing from featureClassMap are skipped silently.
            widgetInitializers.forEach {
                val dependencies = it.dependencies()
                if (dependencies.isNotEmpty()) {
                    for (dependency in dependencies) {
                        val dependencyInitializer = FeatureManager.INSTANCE.featureClassMap[dependency]
                        if (dependencyInitializer != null) {
                            FeatureManager.INSTANCE.featureRegistry.addArc(it, dependencyInitializer)
                        }
                    }
                }
            }
            // A null sort result is treated as a dependency cycle and aborts startup with an
            // exception.
            val widgetSorted = FeatureManager.INSTANCE.featureRegistry.topologicalSort()
                ?: throw IllegalStateException("initializer has circle dependency")
            // diModules is replaced with the sorted list rather than appended to.
            FeatureManager.diModules.clear()
            FeatureManager.diModules.addAll(widgetSorted)
            // create runs synchronously on the attaching thread in sorted order, each receiving
            // the base context.
            for (initializer in widgetSorted) {
                initializer.create(base)
            }
            // Clears the registry state after use.
            FeatureManager.INSTANCE.reset()
            Logger.i("FeatureManager", "init time " + (System.currentTimeMillis() - widgetFeatureStart))
            // PowerResourceManager reuses the Retrofit client set up by initModule above.
            val retrofit = RetrofitClientManager.retrofit
            PowerResourceManager.context = this
            PowerResourceManager.openLazy = false
            PowerResourceManager.needRecallBtp = false
            PowerResourceManager.retrofit = retrofit
            MMKV.initialize(this)
            TrackManagerImpl.instance.initTrackerSdk()
            SecChannelTrackManager.init()
        }

        //主进程
        if (!isMainProcess(this)) return
        // Everything below runs only in the main process.
        TrackManagerImpl.instance.initTrackerSdk()
        SecChannelTrackManager.init()
        initHttpDns()
        RetrofitClientManager.initModule(this)
        // The switch manager needs its context and Retrofit builder set before initSwitch runs on
        // IO.
        val retrofitBuilder = RetrofitClientManager.getRetrofitBuilder()
        val switchManager = RecommendSwitchManager.Companion.INSTANCE
        LogUtils.i("initSwitch")
        switchManager.context = this
        switchManager.retrofitProvider = retrofitBuilder
        CoroutineScope(Dispatchers.IO).launch { StartupTasks.initSwitch(switchManager) }
        val featureStart = System.currentTimeMillis()
        val initializers = ArrayList<Initializer<*>>()
        // Same reflection, arc and sort steps as the widget block, using the full initializer
        // list.
        for (className in FeatureManager.initializerClassNames) {
            try {
                val clazz = Class.forName(className)
                val initializer = clazz.newInstance() as Initializer<*>
                FeatureManager.INSTANCE.featureRegistry.addVertex(initializer)
                FeatureManager.INSTANCE.featureClassMap[clazz] = initializer
                initializers.add(initializer)
            } catch (e: Throwable) {
                Logger.e("FeatureManager", e)
            }
        }
        initializers.forEach {
            val dependencies = it.dependencies()
            if (dependencies.isNotEmpty()) {
                for (dependency in dependencies) {
                    val dependencyInitializer = FeatureManager.INSTANCE.featureClassMap[dependency]
                    if (dependencyInitializer != null) {
                        FeatureManager.INSTANCE.featureRegistry.addArc(it, dependencyInitializer)
                    }
                }
            }
        }
        val sorted = FeatureManager.INSTANCE.featureRegistry.topologicalSort()
            ?: throw IllegalStateException("initializer has circle dependency")
        FeatureManager.diModules.clear()
        FeatureManager.diModules.addAll(sorted)
        for (initializer in sorted) {
            initializer.create(base)
        }
        FeatureManager.INSTANCE.reset()
        Logger.i("FeatureManager", "init time " + (System.currentTimeMillis() - featureStart))
        // The agreement status is stored in MMKV under "privacyStatus" on each main-process
        // attach.
        val isPrivacyAgreed = HonorWidgetUtils.checkAgreementStatus()
        MMKV.defaultMMKV().encode("privacyStatus", isPrivacyAgreed)
        // Runs on IO after all feature initializers have been created.
        CoroutineScope(Dispatchers.IO).launch { StartupTasks.initMainProcess() }
        val retrofit = RetrofitClientManager.retrofit
        PowerResourceManager.context = this
        PowerResourceManager.openLazy = false
        PowerResourceManager.needRecallBtp = false
        PowerResourceManager.retrofit = retrofit
        MMKV.initialize(this)

        // 平台sdk 上报
        val taskReportService = MaterialAppInfoWrapper(RetrofitClientManager.retrofit)
        LogUtils.i("TaskH5ReportManager TaskH5ReportManager  initReport  ")
        // The report service wraps the shared Retrofit client.
        TaskReportManager.initReport(this, taskReportService)
        LogUtils.i("RedDotManager initRedDot")
        val redDotRetrofit = RetrofitClientManager.retrofit
        // Red dot operations get a CoreComponents built from this application and the shared
        // Retrofit client.
        RedDotHelper.operationModule = CoreComponents(this, redDotRetrofit)
        // observeForever keeps the observer registered until onTerminate removes it.
        LiveEventBus
            .get("ACCOUNT_EVENT", String::class.java)
            .observeForever(RedDotManager.cardRefreshObserver)

        // Elapsed time from the start of this method, stored as a string of milliseconds.
        if (isMainProcess) {
            val attachedBaseContextTime = (System.currentTimeMillis() - attachTs).toString()
            DataLabTime.attachedBaseContextTime = attachedBaseContextTime
            Logger.i(
                "StatsOfColdStartUp", "attachedBaseContextTime:%s",
                attachedBaseContextTime
            )
        }
    }

    /**
     * Main- and widget-process HTTP DNS setup; reads its settings from the "DNS_CONFIG_FILE" MMKV
     * store, so MMKV must already be initialized.
     */
    fun initHttpDns() {
        val httpDnsCacheTimeOut = MMKV.mmkvWithID("DNS_CONFIG_FILE")
            .decodeString("HttpDnsCacheTimeOut", "24")
        var dnsToken = MMKV.mmkvWithID("DNS_CONFIG_FILE").decodeString("httpDnsToken", null)
        // As in the hos block, a missing stored token falls back to the bundled asset through
        // TokenCodec, with errors logged and the token left null.
        if (dnsToken.isNullOrEmpty()) {
            Logger.i("HttpDnsUtils", "HttpDns token is null")
            var accessToken: String? = null
            try {
                AppContext.getContext().assets?.open("dns_config.json")?.bufferedReader()?.use { reader ->
                    val text = reader.readText()
                    accessToken = try {
                        val json = JSONObject(text)
                        json.getString("token")
                    } catch (e: JSONException) {
                        Logger.e("HttpDnsUtils", "HttpDns token parse error:" + e.message)
                        null
                    }
                }
            } catch (e: IOException) {
                Logger.e("HttpDnsUtils", "HttpDns token load error:" + e.message)
            }
            dnsToken = accessToken?.let { TokenCodec.decode(it) }?.text()

        }
        // Without a usable token no config is built and HTTP DNS stays uninitialized.
        if (dnsToken.isNullOrBlank()) {
            Logger.i("ServiceCenterApplication", "dnsToken is null or blank")
            return
        }
        var config: HttpDns.Config? = null
        // A timeout of "12" gives 12 hours, or 43200 seconds; an unparsable value leaves config
        // null and init is skipped.
        if (httpDnsCacheTimeOut != null) {
            val cacheTimeOut = httpDnsCacheTimeOut.toLongOrNull()
            if (cacheTimeOut != null) {
                config = HttpDns.Config.Builder().apply {
                    tokens = listOf(dnsToken)
                    openHttpDns = !BuildConfigFlags.INSTANCE.isDebug()
                    cacheTimeSeconds = TimeUnit.HOURS.toSeconds(cacheTimeOut)
                    reporter = DnsDataReporter()
                    // This flag is set here but not in the hos block's config.
                    isAppProcess = true
                }.build()
            }
        }
        if (config != null) {
            HttpDns.instance.init(AppContext.getContext(), config)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Non-main processes return before super.onConfigurationChanged is called.
        if (!isMainProcess(this)) return
        // 从配置中解析 "hwt:<数字>" 形式的主题标识
        val hwTheme = Regex("hwt:(\\d+)").find(newConfig.toString())?.groups?.get(1)?.value
        // Finds the first "hwt:" followed by digits in the configuration string and keeps the
        // digits, for example "hwt:7" gives "7".
        Logger.d("ServiceCenterApplication", "isDarkMode = " + newConfig.isNightModeActive)
        Logger.d(
            "ServiceCenterApplication",
            "ConfigurationChanged:$theme,$hwTheme,language=${newConfig.locale.toLanguageTag()}"
        )
        // Any change, including to or from null, notifies listeners once; theme is then updated so
        // repeated equal configurations do not notify again.
        if (theme != hwTheme) {
            Logger.i("ServiceCenterApplication", "theme changed.")
            ThemeChangeNotifier.notifyThemeChanged(true, 1)
        }
        theme = hwTheme
        super.onConfigurationChanged(newConfig)
    }

    //主进程
    override fun onCreate() {
        // Start time for the appOnCreateTime figure stored at the end.
        val onCreateTs = System.currentTimeMillis()
        val isMainProcess = isMainProcess(this)
        if (BuildConfigFlags.INSTANCE.isDebug()) {
            Logger.d("ServiceCenterApplication", "StrictMode.enableDefaults")
        }
        // super.onCreate runs before the early return, so every process gets it.
        super.onCreate()
        Logger.d("ServiceCenterApplication", "onCreate")

        // Besides the main process, only the hos process queues runOnCreate onto appEvents; all
        // others stop here.
        if (!isMainProcess) {
            if (isHosProcess(this)) {
                GlobalScope.launch(Dispatchers.IO) {
                    appEvents.emit { StartupTasks.runOnCreate() }
                }

            }
            return
        }
        // Safe-call skips init when no IPowerKitManager is bound.
        powerKitManager?.init(this)

        // 从当前配置中解析 "hwt:<数字>" 形式的主题标识
        theme = AppContext.getContext().resources?.configuration?.toString()?.let {
            // Seeds theme with the same regex as onConfigurationChanged so the first configuration
            // change compares against the startup theme.
            Regex("hwt:(\\d+)").find(it)?.groups?.get(1)?.value
        }
        // Foreground and background switches from then on drive onAppStatusListener.
        AppContext.getApplication().registerActivityLifecycleCallbacks(
            ForegroundTracker(
                onAppStatusListener
            )
        )
        // catch crash
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler is saved before replacing it, so CrashHandler can reach it.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.INSTANCE)
        // Agreement-dependent startup runs only after consent; otherwise agreementObserver waits
        // for the agreement event.
        if (HonorWidgetUtils.checkAgreementStatus()) {
            //如果当前版本是低于8.0版本的，需要启动Hos进程
            if (!RomUtils.isRom8()) {
                Logger.d(
                    "ServiceCenterApplication",
                    "Current version is lower than 8.0, do start Hos process"
                )
                // Started on IO only when RomUtils.isRom8() is false.
                GlobalScope.launch(Dispatchers.IO) { StartupTasks.startHosProcess(this@ServiceCenterApplication) }
            }

            // Runs at once when already on the main looper; otherwise MainScope posts it to the
            // main thread.
            val mainThreadTask: () -> Unit = StartupTasks.mainThreadInit
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mainThreadTask()
            } else {
                MainScope().launch { mainThreadTask() }
            }
            HosGlobal.init(AppContext.getContext())
            // Queued onto the appEvents collector started in attachBaseContext, so it runs after
            // anything emitted there that was already dequeued.
            GlobalScope.launch(Dispatchers.IO) {
                appEvents.emit { StartupTasks.runOnCreate() }
            }
            appCollectManager?.startCollect()
            // Runs on IO, separate from the appEvents queue.
            CoroutineScope(Dispatchers.IO).launch { StartupTasks.initAfterPrivacyAgreed(this@ServiceCenterApplication) }
        } else {
            LiveEventBus
                .get("AGREEMENT_ACTIVITY_EVENT", String::class.java)
                .observeForever(agreementObserver)
        }

        // Shortcut cleanup runs on IO whether or not the agreement is accepted.
        CoroutineScope(Dispatchers.IO).launch {
            deleteShorCutOnDeskTop()
        }

        // Elapsed onCreate time in milliseconds, stored as a string.
        if (isMainProcess) {
            val appOnCreateTime = (System.currentTimeMillis() - onCreateTs).toString()
            DataLabTime.appOnCreateTime = appOnCreateTime
            Logger.i(
                "StatsOfColdStartUp", "appOnCreateTime:%s",
                appOnCreateTime
            )
        }
    }

    //主进程
    override fun onTerminate() {
        Logger.d("ServiceCenterApplication", "onTerminate")
        super.onTerminate()
        // Observers are removed only in the main process, which is the only one that registered
        // them.
        if (!isMainProcess(this)) return
        LiveEventBus
            .get("ACCOUNT_EVENT", String::class.java)
            .removeObserver(
                RedDotManager.cardRefreshObserver
            )

        LiveEventBus
            .get("AGREEMENT_ACTIVITY_EVENT", String::class.java)
            .removeObserver(
                agreementObserver
            )
    }

    override fun onTrimMemory(level: Int) {
        Logger.d("ServiceCenterApplication", "onTrimMemory=$level")
        if (!isMainProcess(this)) return
        // TRIM_MEMORY_UI_HIDDEN and TRIM_MEMORY_COMPLETE clear Glide's memory cache entirely;
        // other levels are passed to Glide's own trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_COMPLETE) {
            Glide.get(this).clearMemory()
        } else {
            Glide.get(this).trimMemory(level)
        }
        super.onTrimMemory(level)

    }

    /**
     * Each call looks up the current process name by pid and compares it exactly with the hos
     * process name.
     */
    fun isHosProcess(context: Context): Boolean {
        return TextUtils.equals(
            "com.hihonor.servicecenter:hos",
            ProcessUtils.getProcessName(context, android.os.Process.myPid())
        )
    }

    /**
     * Matches only the main process name; a process with any ":" suffix does not match.
     */
    fun isMainProcess(context: Context): Boolean {
        return TextUtils.equals(
            "com.hihonor.servicecenter",
            ProcessUtils.getProcessName(context, android.os.Process.myPid())
        )
    }

    /**
     * Exact match on the widget process name, looked up again on each call.
     */
    fun isWidgetProcess(context: Context): Boolean {
        return TextUtils.equals(
            "com.hihonor.servicecenter:widget",
            ProcessUtils.getProcessName(context, android.os.Process.myPid())
        )
    }

    /**
     * 删除桌面快捷方式
     */
    //主进程
    private fun deleteShorCutOnDeskTop() {
        // Removal is only attempted when RomUtils.isRom8() is true.
        if (!RomUtils.isRom8()) {
            Logger.d("ServiceCenterApplication", "isRom8:false")
            return
        }
        // The flag is written only after the launcher reports a successful removal, so an
        // unsuccessful attempt is retried on the next launch.
        val hasRemovedShortCut = MMKV.defaultMMKV().decodeBool("SHORT_CUT_DESK_TOP")
        Logger.d("ServiceCenterApplication", "hasRemovedShortCut: $hasRemovedShortCut")
        if (hasRemovedShortCut) return
        //判断是否添加过快捷方式
        val hasCreateShortcut = DeskShortcutManager.instance.hasCreatedShortcut(AppContext.getContext())
        Logger.d("ServiceCenterApplication", "hasCreateShortcut:$hasCreateShortcut")
        // Nothing is removed when no shortcut was created.
        if (!hasCreateShortcut) return

        val packageName = AppContext.getContext().packageName
        val param: Bundle = Bundle().apply {
            putString("package", packageName)
            putString("class", "com.hihonor.servicecardcenter.activity.ShortcutDesktopActivity")
            putString("shortcut_id", "com.hihonor.servicecenter.appshortcut")
        }
        // Asks the launcher's content provider to remove the pinned shortcut identified by
        // package, class and shortcut id.
        val result = ContentProviderHelper.call(
            AppContext.getContext(),
            "content://com.hihonor.android.launcher.settings",
            "remove_self_pinned_shortcut",
            null,
            param
        )
        Logger.d("ServiceCenterApplication", "result:$result")
        // A null result or a missing or false "result" key leaves the flag unset.
        if (null != result) {
            val removeResult = result.getBoolean("result", false)
            Logger.d("ServiceCenterApplication", "removeResult:$removeResult")
            if (removeResult) {
                MMKV.defaultMMKV().encode("SHORT_CUT_DESK_TOP", true)
            }
        }
    }

    //主进程
    override fun onLowMemory() {
        Logger.d("ServiceCenterApplication", "onLowMemory")
        super.onLowMemory()
        // Only the main process clears Glide's memory cache here.
        if (!isMainProcess(this)) return
        Glide.get(this).clearMemory()
    }

}
