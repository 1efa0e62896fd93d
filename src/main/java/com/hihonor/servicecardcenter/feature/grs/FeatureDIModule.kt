package com.hihonor.servicecardcenter.feature.grs

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.ContractDIModule
import unnamed.g45
import unnamed.sk5

/**
 * GrsInitializer hands out this same instance as its diModule.
 */
internal object FeatureDIModule: DIModuleProvider {

    override val diModule: sk5.f = sk5.f("GrsModule") {
        g45.u0(this, ContractDIModule.diModule)
    }
}
