package com.hihonor.servicecardcenter.feature.person

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import unnamed.sk5

/**
 * 我的页面模块依赖注入配置
 */
object FeatureDIModule : DIModuleProvider {
    /**
     * Registered under the name PersonModule, with PersonModuleConfigurer supplying its contents.
     */
    override val diModule =
        sk5.f(
            name = "PersonModule",
            configuration = PersonModuleConfigurer
        )
}
