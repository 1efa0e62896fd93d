/*
 * Exposes one Kodein module named FloorModule that imports the floor data, domain and presentation
 * modules, so the whole feature is registered through getDiModule.
 */
package com.hihonor.servicecardcenter.feature.floor

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import com.hihonor.servicecardcenter.feature.floor.data.dataModule
import unnamed.FloorDomainDIModule
import unnamed.FloorPresentationModule
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {
    private val diModule: DI.Module = DI.Module("FloorModule") {
        import(dataModule, false)
        import(FloorDomainDIModule.module, false)
        import(FloorPresentationModule.module, false)
    }

    override fun getDiModule(): DI.Module {
        return diModule
    }
}
