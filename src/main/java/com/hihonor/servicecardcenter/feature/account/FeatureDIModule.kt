/*
 * Builds the Kodein module for the account feature, which AccountInitializer also returns as its
 * own. It imports the common module first, then the service and data modules, and the last two are
 * allowed to override existing bindings.
 */
package com.hihonor.servicecardcenter.feature.account

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI
import unnamed.CommonDiModule
import unnamed.DataDiModule
import unnamed.ServiceDiModule

/**
 * 账号模块DI模块
 */
object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module("AccountModule", true) {
        import(CommonDiModule.module)
        import(ServiceDiModule.module, allowOverride = true)
        import(DataDiModule.module, allowOverride = true)
    }
}
