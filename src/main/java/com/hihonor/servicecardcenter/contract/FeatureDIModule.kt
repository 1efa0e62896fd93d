package com.hihonor.servicecardcenter.contract

import com.hihonor.servicecardcenter.contract.account.mockAccountModule
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.g45
import unnamed.sk5

object FeatureDIModule : DIModuleProvider {

    /**
     * Built once with the object and referenced by ContractInitializer.
     */
    override val diModule: sk5.f = sk5.f("ContractModule") {
        g45.u0(this, mockAccountModule, false, 2, null)
    }
}
