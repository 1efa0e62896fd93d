package com.hihonor.servicecardcenter.feature.floor

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import unnamed.FloorDataDIModule
import unnamed.FloorDomainDIModule
import unnamed.FloorPresentationDIModule
import unnamed.g45
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {
    /**
     * Built once with the object; getDiModule always returns this same instance for "FloorModule".
     */
    private val diModule: DI.Module = DI.Module("FloorModule") {
        g45.u0(this, FloorDataDIModule.module, false)
        g45.u0(this, FloorDomainDIModule.module, false)
        g45.u0(this, FloorPresentationDIModule.module, false)
    }

    override fun getDiModule(): DI.Module {
        return diModule
    }
}
