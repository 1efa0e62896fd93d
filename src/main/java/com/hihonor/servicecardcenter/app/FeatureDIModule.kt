/*
 * Wraps Bindings in a Kodein module named AppModule, served through DIModuleProvider, with silent
 * overrides disallowed.
 */
package com.hihonor.servicecardcenter.app

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module("AppModule", false, init = Bindings)
}
