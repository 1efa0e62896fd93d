/*
 * Exposes the express feature's Kodein module, named ExpressModule, which only imports
 * presentationModule so its bindings come in through one entry point.
 */
package com.hihonor.servicecardcenter.feature.express

import com.hihonor.servicecardcenter.feature.express.presentation.presentationModule
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

/**
 * 物流服务-》业务部分DIModule
 */
object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module(name = "ExpressModule") {
        import(presentationModule)
    }
}
