/*
 * Exposes the news feature's Kodein module, named NewsModule, built once with NewsModuleConfigurer
 * as its init; getDiModule returns that instance.
 */
package com.hihonor.servicecardcenter.feature.news

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import org.kodein.di.DI

/**
 * 资讯功能模块依赖注入配置
 */
object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    @JvmField val diModule =
        DI.Module(
            name = "NewsModule",
            init = NewsModuleConfigurer
        )
}
