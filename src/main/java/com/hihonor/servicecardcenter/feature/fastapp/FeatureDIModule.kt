package com.hihonor.servicecardcenter.feature.fastapp

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import org.kodein.di.DI

import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.feature.fastapp.data.dataModule
import com.hihonor.servicecardcenter.feature.fastapp.presentation.FastAppManager
import org.kodein.di.bind
import org.kodein.di.singleton
import unnamed.FastAppDiModules
import unnamed.FastAppDomainModuleHolder
import unnamed.BlurFragmentHost
import unnamed.FastAppCategoryManager
import unnamed.FastAppMenuManager
import unnamed.FastAppRepository
import unnamed.FastServiceManager
import unnamed.FastServiceManager2
import unnamed.ICustomFastServiceManager

object FeatureDIModule : DIModuleProvider {

    /**
     * Bundles the three fast-app modules into one, built once on first access of this object.
     */
    private val diModule = DI.Module("FastAppModule") {
        import(FastAppDiModules.presentationModule)
        import(dataModule)
        import(FastAppDomainModuleHolder.fastAppDomainModule)
        // The launcher's tab host and the home page resolve the fast-service tab through this.
        bind<IFastAppManager>() with singleton { FastAppManager() }
        // The category tab's shared state is bound in FastAppDiModules.presentationModule (the
        // fast-service manager is bound in AppDiModule: the home page resolves it before this tab).
        bind<BlurFragmentHost>() with singleton { FastAppMenuManager.instance }
    }

    fun initModule() {}

    override fun getDiModule(): DI.Module {
        return diModule
    }
}
