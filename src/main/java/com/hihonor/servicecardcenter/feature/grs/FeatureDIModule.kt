package com.hihonor.servicecardcenter.feature.grs

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.FeatureDIModule as ContractDIModule
import org.kodein.di.DI

/**
 * GrsInitializer hands out this same instance as its diModule.
 */
internal object FeatureDIModule: DIModuleProvider {

    @JvmField val diModule: DI.Module = DI.Module("GrsModule") {
        // ContractInitializer, which the Grs and account initializers depend on, imports it first.
        importOnce(ContractDIModule.diModule)
    }

    override fun getDiModule() = diModule
}
