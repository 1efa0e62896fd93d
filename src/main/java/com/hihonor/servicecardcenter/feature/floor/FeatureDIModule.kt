package com.hihonor.servicecardcenter.feature.floor

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import unnamed.FloorDataDIModule
import unnamed.FloorDomainDIModule
import unnamed.FloorPresentationDIModule
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {
    /**
     * Built once with the object; getDiModule always returns this same instance for "FloorModule".
     */
    private val diModule: DI.Module = DI.Module("FloorModule") {
        import(FloorDataDIModule.module, false)
        import(FloorDomainDIModule.module, false)
        import(FloorPresentationDIModule.module, false)
    }

    override fun getDiModule(): DI.Module {
        return diModule
    }
}
