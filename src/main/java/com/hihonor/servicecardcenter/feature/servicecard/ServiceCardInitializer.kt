/*
 * Registers a service-card push handler at app startup and supplies this feature's dependency
 * module. androidx.startup runs AppShellInitializer first and then calls create. The first use of
 * pushManager in create resolves it through the application's DI container, and the handler is
 * registered there. The same object also hands FeatureDIModule.diModule to the container under the
 * default context key.
 */
package com.hihonor.servicecardcenter.feature.servicecard

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecardcenter.contract.push.IPushManager
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.DefaultKeyHolder
import androidx.startup.Initializer
import org.kodein.di.DIAware
import org.kodein.di.DI
import org.kodein.di.DIContext
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DITrigger
import unnamed.OneClickPushHandler
import com.hihonor.servicecardcenter.feature.servicecard.FeatureDIModule
import org.kodein.di.instance

class ServiceCardInitializer : Initializer<Any>, DIModuleProvider, DIAware {
    /**
     * Resolved lazily, since the application object is cast to DIAware and must already hold the
     * container by then; the cast throws if it does not.
     */
    override val di: DI by lazy { (AppContext.get() as DIAware).di }
    /**
     * Kodein delegate: nothing is fetched at construction; the first read looks up the
     * IPushManager binding through di.
     */
    private val pushManager by instance<IPushManager>()

    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    override fun getDiModule(): DI.Module
        = FeatureDIModule.diModule

    override val diTrigger: DITrigger?
        get() = null

    override fun create(context: Context): Any = run {
        LogUtils.d("create")
        // This is the first read of pushManager, so container lookup failures surface here.
        pushManager.registerCallback(OneClickPushHandler())
        this
    }

    /**
     * Makes androidx.startup initialize AppShellInitializer before calling create on this class.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }
}
