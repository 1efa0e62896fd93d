/*
 * Publishes the banner DI module, whose bindings come from ModuleConfigurator, and resolves its
 * own container lazily from the application context via DiSource. initModule registers a new
 * BannerFloorClient under the key "Banner" on the main dispatcher.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.hihonor.servicecardcenter.feature.banner

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.AnyDIContext
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import com.hihonor.servicecardcenter.feature.banner.presentation.BannerFloorClient

/**
 * 功能:
 *  Module中的DI注入，先获取外部模块中模块提供的di
 *  然后获取本地需要本地实现的接口并暴露出去
 */
object FeatureDIModule : DIModuleProvider, DIAware {

    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module("BannerModule", init = ModuleConfigurator)
    override val diTrigger = null
    override val diContext: DIContext<*>
        get() = AnyDIContext

    fun initModule() {
        GlobalScope.launch(Dispatchers.Main){
            floorManager?.registerClient("Banner", BannerFloorClient())
        }
    }

    override val di: DI by lazy(DiSource)

    /**
     * Resolved from the context's DI and nullable, so when no IFloorManager is bound, initModule
     * registers nothing and reports no error.
     */
    private val floorManager: IFloorManager? by instanceOrNull()
}
