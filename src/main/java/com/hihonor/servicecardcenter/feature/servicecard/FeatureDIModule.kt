/*
 * Builds the service-card feature's Kodein module from its data, domain and presentation modules,
 * and hands it out through DIModuleProvider.
 */
package com.hihonor.servicecardcenter.feature.servicecard

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI
import com.hihonor.servicecardcenter.feature.servicecard.data.dataModule
import unnamed.domainModule
import unnamed.ServiceCardPresentationModules.serviceCardPresentationModule as presentationModule

object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module(name = "ServiceCardModule") {
        import(dataModule)
        import(domainModule)
        import(presentationModule)
    }
}
