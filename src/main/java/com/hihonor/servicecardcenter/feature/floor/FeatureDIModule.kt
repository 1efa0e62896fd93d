package com.hihonor.servicecardcenter.feature.floor

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import com.hihonor.servicecardcenter.feature.floor.data.dataModule
import unnamed.FloorDomainDIModule
import unnamed.FloorPresentationModule
import unnamed.ICardServiceManager
import unnamed.RankFragmentFactory
import org.kodein.di.bind
import org.kodein.di.singleton
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {
    /**
     * Built once with the object; getDiModule always returns this same instance for "FloorModule".
     */
    private val diModule: DI.Module = DI.Module("FloorModule") {
        import(dataModule, false)
        import(FloorDomainDIModule.module, false)
        import(FloorPresentationModule.module, false)
        // The launcher's card-service tab (LauncherFragmentManager.cardServiceManager).
        bind<ICardServiceManager>() with singleton { RankFragmentFactory() }
    }

    override fun getDiModule(): DI.Module {
        return diModule
    }
}
