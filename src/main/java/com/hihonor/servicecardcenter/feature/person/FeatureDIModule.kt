/*
 * Exposes the personal page's Kodein module, named PersonModule, built once with
 * PersonModuleConfigurer as its init; getDiModule returns that instance.
 */
package com.hihonor.servicecardcenter.feature.person

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import org.kodein.di.DI

/**
 * 我的页面模块依赖注入配置
 */
object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    @JvmField val diModule =
        DI.Module(
            name = "PersonModule",
            init = PersonModuleConfigurer
        )
}
