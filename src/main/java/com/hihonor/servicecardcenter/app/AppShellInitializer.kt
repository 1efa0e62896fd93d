/*
 * Sets up the application shell at startup through androidx.startup. create configures
 * LiveEventBus, registers the package-change, status-bar-click and account-type receivers, and
 * then builds the dispatch setup. The dispatch setup reads this app's own manifest meta-data and
 * treats each key whose value names IDispatchPresenter or IDispatchRule as a class to load by
 * reflection. Each loaded class is registered with the single DispatchManager held by this
 * instance, after MainPageDispatchPresenter has been set as the default. The class also supplies
 * the app's DI module through DIModuleProvider.
 */
package com.hihonor.servicecardcenter.app

import android.content.Context
import org.kodein.di.DI
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.hihonor.servicecardcenter.base.dispatch.IDispatchManager
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.broadcast.AccountTypeBroadcastReceiver
import com.hihonor.servicecardcenter.broadcast.StatusBroadcastReceiver
import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager
import com.hihonor.servicecardcenter.dispatch.presenter.MainPageDispatchPresenter
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SensInfoLogUtils
import unnamed.AppContext
import unnamed.AppDiModule
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.ReceiverRegistry

/**
 * init shell of application
 */
class AppShellInitializer : Initializer<Any>, DIModuleProvider {
    /**
     * Kept as fields so the same receiver instances stay referenced after registration; each call
     * to create registers them again.
     */
    private var receiver = AppUpdateBroadcastReceiver()
    private var statusReceiver = StatusBroadcastReceiver()
    /**
     * Shared by initDispatcher and both register methods, it collects the default presenter, the
     * loaded presenters and rules, and the rule dependencies.
     */
    private val dispatchManager: IDispatchManager = DispatchManager()

    private fun initDispatcher(context: Context) {
        SensInfoLogUtils.printSensLog(
            218110220, "servicecenter",
            "快服务", "servicecenter", "com.hihonor.servicecenter",
            "initDispatcher", "读取应用软件列表"
        )
        // Meta-data is loaded only because GET_META_DATA is passed. If the lookup throws,
        // applicationInfo is null, the scan below is skipped and only the default presenter is
        // set.
        val applicationInfo: ApplicationInfo? = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (throwable: Throwable) {
            null
        }
        //设置一个默认的presenter
        dispatchManager.setDefaultDispatcher(MainPageDispatchPresenter())
        val dispatcherNames: ArrayList<String> = ArrayList()
        val dispatcherRuleNames: ArrayList<String> = ArrayList()
        // Entries are sorted by value. For example, a key holding a presenter class name with the
        // full name of IDispatchPresenter as its value goes to dispatcherNames. Entries with any
        // other value are ignored.
        applicationInfo?.metaData?.let {
            it.keySet()?.let { keys ->
                for (key in keys) {
                    if (it.get(key) == IDispatchPresenter::class.java.name) {
                        dispatcherNames.add(key)
                    } else if (it.get(key) == IDispatchRule::class.java.name) {
                        dispatcherRuleNames.add(key)
                    }
                }
            }
        }
        registerDispatcher(dispatcherNames)
        registerDispatchRule(dispatcherRuleNames)
    }

    private fun initLiveEventBus() {
        LiveEventBus.config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }

    private fun initRegisterReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED)
        // Package broadcasts carry a package: data URI, so a filter without this scheme would
        // match none of the four actions.
        intentFilter.addDataScheme("package")
        AppContext.getContext().registerReceiver(receiver, intentFilter)
    }

    private fun initRegisterStatusReceiver() {
        Logger.d(TAG, "StatusBroadcastReceiver")
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.hihonor.intent.action.CLICK_STATUSBAR")
        // Only senders holding this permission reach statusReceiver. With a null handler,
        // onReceive runs on the main thread.
        AppContext.getContext().registerReceiver(
            statusReceiver, intentFilter,
            "hihonor.permission.CLICK_STATUSBAR_BROADCAST", null
        )
    }

    private fun registerDispatchRule(mDispatcherRuleName: ArrayList<String>) {
        try {
            Logger.d(TAG, "mDispatcherRuleName is $mDispatcherRuleName")
            if (mDispatcherRuleName.isNotEmpty()) {
                for (dispatchRuleName in mDispatcherRuleName) {
                    Logger.d(TAG, "dispatchRuleName is $dispatchRuleName")
                    // The class needs a no-argument constructor and must implement IDispatchRule.
                    // Any failure, including a null ruleAlias at the !! calls, jumps to the catch
                    // and leaves the remaining rules unregistered.
                    val dispatchRuleClass = Class.forName(dispatchRuleName)
                    val dispatchRule: IDispatchRule = dispatchRuleClass.newInstance() as IDispatchRule
                    dispatchManager.registerRule(dispatchRule.ruleAlias()!!, dispatchRuleClass as Class<IDispatchRule>)
                    // Each dependency is recorded against this rule's alias with one ruleDependOn
                    // call. A null list adds none.
                    val dependencies = dispatchRule.dependencies()
                    dependencies?.forEach {
                        dispatchManager.ruleDependOn(dispatchRule.ruleAlias()!!, it)
                    }
                }
            }
        } catch (throwable: Throwable) {
            Logger.e(TAG, "InstantiationException ")
        }
    }

    private fun registerDispatcher(mDispatcherName: ArrayList<String>) {
        try {
            Logger.d(TAG, "mDispatcherName is $mDispatcherName")
            if (mDispatcherName.isNotEmpty()) {
                for (dispatchName in mDispatcherName) {
                    // A key equal to exactly this string is skipped because initDispatcher already
                    // set the default presenter.
                    if (dispatchName != "MainPageDispatchPresenter") {
                        //MainPageDispatchPresenter作为默认的presenter，不用注册
                        Logger.d(TAG, "dispatchName is $dispatchName")
                        // One class that fails to load or cast ends the loop, so later keys are
                        // not registered.
                        val dispatchClass = Class.forName(dispatchName)
                        dispatchManager.registerDispatcher(dispatchClass.newInstance() as IDispatchPresenter)
                    }
                }
            }
        } catch (throwable: Throwable) {
            Logger.e(TAG, "InstantiationException ")
        }
    }

    override fun create(context: Context): Any {
        Logger.d(TAG, "create")
        // LiveEventBus is configured before the receivers are registered, because
        // AppUpdateBroadcastReceiver posts to it.
        initLiveEventBus()
        initRegisterReceiver()
        initRegisterStatusReceiver()
        initDispatcher(context)
        // 注册账户类型接收器
        val appContext = AppContext.getContext()
        val accountTypeReceiver = AccountTypeBroadcastReceiver()
        Logger.d("AccountTypeBroadcastReceiver", "register AccountType receiver")
        val accountTypeFilter = IntentFilter()
        accountTypeFilter.addAction("android.hihonor.action.account_type_ready")
        ReceiverRegistry.getInstance(appContext).registerReceiver(accountTypeReceiver, accountTypeFilter)
        return this
    }

    /**
     * No other Initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun getDiModule(): DI.Module = AppDiModule.diModule

    companion object {
        private const val TAG = "AppShellInitializer"
    }
}
