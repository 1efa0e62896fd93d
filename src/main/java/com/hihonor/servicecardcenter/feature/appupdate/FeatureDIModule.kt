/*
 * Supplies a DI module named AppUpdateModule, built once and filled by AppUpdateModuleConfigurer,
 * through getDiModule.
 */
package com.hihonor.servicecardcenter.feature.appupdate

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {
    @JvmField val diModule = DI.Module(
        name = "AppUpdateModule",
        init = AppUpdateModuleConfigurer
    )

    override fun getDiModule() = diModule
}
