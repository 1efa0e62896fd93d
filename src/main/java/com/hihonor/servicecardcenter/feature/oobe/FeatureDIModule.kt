/*
 * Exposes the OOBE feature's Kodein module, named OOBEModule, built once with OobeModuleConfigurer
 * as its init; getDiModule returns that instance.
 */
package com.hihonor.servicecardcenter.feature.oobe

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import org.kodein.di.DI

/**
 * 引导模块注入
 */
object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    @JvmField val diModule =
        DI.Module(
            name = "OOBEModule",
            init = OobeModuleConfigurer
        )
}
