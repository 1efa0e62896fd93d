package com.hihonor.servicecardcenter.feature.floor

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import unnamed.FloorDataDIModule
import unnamed.FloorDomainDIModule
import unnamed.FloorPresentationDIModule
import unnamed.g45
import unnamed.sk5

object FeatureDIModule : DIModuleProvider {
    /**
     * Built once with the object; getDiModule always returns this same instance for "FloorModule".
     */
    private val diModule: sk5.f = sk5.f("FloorModule") {
        g45.u0(this, FloorDataDIModule.module, false)
        g45.u0(this, FloorDomainDIModule.module, false)
        g45.u0(this, FloorPresentationDIModule.module, false)
    }

    override fun getDiModule(): sk5.f {
        return diModule
    }
}
