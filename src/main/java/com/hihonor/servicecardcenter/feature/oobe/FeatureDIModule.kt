package com.hihonor.servicecardcenter.feature.oobe

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

import unnamed.sk5

/**
 * 引导模块注入
 */
object FeatureDIModule : DIModuleProvider {
    /**
     * Registered as OOBEModule even though its configurer adds nothing to the builder.
     */
    override val diModule =
        sk5.f(
            name = "OOBEModule",
            configuration = OobeModuleConfigurer
        )
}
