/*
 * Holds the AllService DI module, which imports the cache, service list and service add modules.
 * It also registers the "AllService" floor client with the IFloorManager resolved from the
 * application container.
 */
package com.hihonor.servicecardcenter.feature.allservice

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import com.hihonor.servicecardcenter.feature.allservice.presentation.AllServiceFloorClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.LogUtils4 as LogUtils
import unnamed.allServiceCacheModule
import unnamed.serviceAddModule
import unnamed.serviceListModule

/**
 * AllService 模块定义.
 *
 */
object FeatureDIModule : DIModuleProvider, DIAware {

    /**
     * Lazy, so the application context is read only on first injection.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }
    internal val floorManager by instance<IFloorManager>()

    override fun getDiModule() = diModule
    /**
     * The log inside the builder runs when the module is imported into a container, not when this
     * object loads.
     */
    @JvmField val diModule: DI.Module = DI.Module("AllServiceModule") {
        LogUtils.log("initModule")
        import(allServiceCacheModule)
        import(serviceListModule)
        import(serviceAddModule)
    }

    fun initModule() {
        // Returns at once. Registration runs later on an IO coroutine, so callers cannot assume
        // the client is registered when this returns.
        GlobalScope.launch(Dispatchers.IO) {
            floorManager?.registerClient(
                "AllService",
                AllServiceFloorClient()
            )
        }
    }
}
