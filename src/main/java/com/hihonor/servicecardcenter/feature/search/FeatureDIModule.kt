/*
 * Entry point of the search feature: it exposes the feature's DI module and registers a search
 * floor client with the floor manager. The DI container is fetched lazily from the application.
 * floorManager is therefore resolved only on first use, inside the coroutine started by
 * initModule.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.search

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import com.hihonor.servicecardcenter.feature.search.presentation.SearchFloorClient

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.AnyDIContext
import org.kodein.di.DITrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.kodein.di.instance
import kotlinx.coroutines.launch

object FeatureDIModule : DIModuleProvider, DIAware {
    /**
     * Lazy, so the application must already exist when di is first read.
     */
    override val di: DI by lazy(DiGetterAction())
    private val floorManager: IFloorManager by instance()

    override fun getDiModule() = diModule
    /**
     * Bindings come from ModuleBindingsConfigurer, which imports the data, domain and presentation
     * modules.
     */
    @JvmField val diModule: DI.Module = DI.Module("SearchModule", init = ModuleBindingsConfigurer())
    override val diContext: DIContext<*>
        get() = AnyDIContext
    override val diTrigger: DITrigger?
        get() = null

    /**
     * Registration runs on a main-thread coroutine (the floor manager is built and read there), so
     * it may not have happened yet when initModule returns.
     */
    fun initModule() {
        GlobalScope.launch(Dispatchers.Main) {
            floorManager?.registerClient("Search", SearchFloorClient())
        }
    }
}
