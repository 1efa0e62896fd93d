/*
 * A singleton holding the "ContractModule" Kodein module, which imports the mock account module so
 * that IAccountManager resolves to MockAccountManager.
 */
package com.hihonor.servicecardcenter.contract

import com.hihonor.servicecardcenter.contract.account.mockAccountModule
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {

    override fun getDiModule() = diModule
    /**
     * JvmField exposes this as a plain static field to Java callers.
     */
    @JvmField val diModule: DI.Module = DI.Module("ContractModule") {
        import(mockAccountModule, false)
    }
}
