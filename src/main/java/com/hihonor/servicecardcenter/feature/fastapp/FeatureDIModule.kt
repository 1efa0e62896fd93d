package com.hihonor.servicecardcenter.feature.fastapp

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import org.kodein.di.DI

import unnamed.FastAppDataModule
import unnamed.FastAppDomainModule
import unnamed.FastAppModule

object FeatureDIModule : DIModuleProvider {

    /**
     * Bundles the three fast-app modules into one, built once on first access of this object.
     */
    private val diModule = DI.Module("FastAppModule") {
        import(FastAppModule.module)
        import(FastAppDataModule.module)
        import(FastAppDomainModule.module)
    }

    fun initModule() {}

    override fun getDiModule(): DI.Module {
        return diModule
    }
}
