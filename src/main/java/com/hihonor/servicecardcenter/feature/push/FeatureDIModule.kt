/*
 * Holds the push feature's Kodein module, built once from PushModuleBindings; getDiModule returns
 * that same instance on every call.
 */
package com.hihonor.servicecardcenter.feature.push

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module("PushModule", init = PushModuleBindings)
}
