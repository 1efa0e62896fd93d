/*
 * Extends ExpressApiImpl so that init also builds the dispatch setup. After the base init, it
 * reads the app's manifest meta-data, picks out keys whose value names the IDispatchPresenter or
 * IDispatchRule interface, and feeds those class names to one shared DispatchManager. Rule classes
 * are created by reflection and registered under their alias together with their declared
 * dependencies. The two put methods store provider ComponentNames in ExpressTrackerHolder under
 * "bigger" and "normal", but only once getInitializer() returns non-null.
 */
package com.hihonor.express.api

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.hihonor.express.presentation.dispatch.api.IDispatchManager
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.express.presentation.dispatch.presenter.BindDispatchPresenter
import com.hihonor.express.presentation.dispatch.presenter.DispatchManager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils

import unnamed.AppContext
import unnamed.ExpressApiImpl
import unnamed.ExpressTrackerHolder

object ServiceCenterExpressApi : ExpressApiImpl() {

    /**
     * One manager for the object's lifetime; all presenter and rule setup goes through it.
     */
    private val dispatchManager: IDispatchManager = DispatchManager()

    private fun registerDispatchRule(dispatchRuleNames: ArrayList<String>) {
        try {
            if (dispatchRuleNames.isNotEmpty()) {
                for (ruleName in dispatchRuleNames) {
                    LogUtils.d("log_express->dispatchRuleName is $ruleName")
                    // Each name needs a class with a public no-arg constructor implementing
                    // IDispatchRule; any failure jumps to the catch, so the remaining names are
                    // not registered.
                    val dispatchRule = Class.forName(ruleName).newInstance() as IDispatchRule
                    dispatchManager.registerRule(dispatchRule.ruleAlias(), dispatchRule.javaClass)
                    // A null from dependencies() means none; each entry is recorded as a
                    // dependency of this rule's alias.
                    dispatchRule.dependencies()?.forEach {
                        dispatchManager.ruleDependOn(dispatchRule.ruleAlias(), it)
                    }
                }
            }
        } catch (e: Throwable) {
            LogUtils.e("log_express->registerDispatchRule error:$e")
        }
    }

    fun putBiggerProviderComponentName(biggerComponentName: ComponentName) {
        // Nothing is stored while getInitializer() returns null.
        getInitializer()?.apply {
            ExpressTrackerHolder.providerComponentNames["bigger"] = biggerComponentName
        }
    }

    fun putNormalProviderComponentName(normalComponentName: ComponentName) {
        getInitializer()?.apply {
            ExpressTrackerHolder.providerComponentNames["normal"] = normalComponentName
        }
    }

    private fun initDispatcher(context: Context) {
        SensInfoLogUtils.printSensLog(
            domain = 218110220,
            tag = "servicecenter",
            moduleName = "快服务",
            keyWord = "servicecenter",
            procName = "com.hihonor.servicecenter",
            funName = "initDispatcher",
            format = "读取应用软件列表"
        )
        val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // BindDispatchPresenter is added before any presenter or rule named in meta-data is
        // handled.
        dispatchManager.addPresenter(BindDispatchPresenter())
        val dispatcherNames = arrayListOf<String>()
        val dispatchRuleNames = arrayListOf<String>()
        // A missing meta-data bundle leaves both lists empty; each key lands in at most one list,
        // with presenters checked first.
        applicationInfo.metaData?.apply {
            keySet()?.forEach { key ->
                val shouldAdd = get(key) == IDispatchPresenter::class.java.name
                if (shouldAdd) {
                    dispatcherNames.add(key)
                } else {
                    val isShouldAdd = get(key) == IDispatchRule::class.java.name
                    if (isShouldAdd) {
                        dispatchRuleNames.add(key)
                    }
                }
            }
        }
        // Presenters go before rules, and each runs in its own try, so a failure in one does not
        // stop the other.
        registerDispatcher(dispatcherNames)
        //注册路由规则
        registerDispatchRule(dispatchRuleNames)
    }

    private fun registerDispatcher(dispatcherNames: ArrayList<String>) {
        try {
            if (dispatcherNames.isNotEmpty()) {
                for (dispatcherName in dispatcherNames) {
                    val dispatchPresenter =
                        Class.forName(dispatcherName).newInstance() as IDispatchPresenter
                    dispatchManager.removePresenter(dispatchPresenter)
                }
            }
        } catch (e: Throwable) {
            LogUtils.e("log_express->registerDispatcher error:$e")
        }
    }


    override fun init(application: Application, request: RequestParams, params: OptionalRequestParams?) {
        super.init(application, request, params)
        initDispatcher(AppContext.getGlobalContext())
    }

}
