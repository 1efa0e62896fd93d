/*
 * Exposes a Kodein module named MainPageModule that bundles the feature's database and report-info
 * modules.
 */
package com.hihonor.servicecardcenter.feature.mainpage

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI
import unnamed.MainPageDbModule
import unnamed.ReportInfoModule

object FeatureDIModule : DIModuleProvider {
    override fun getDiModule() = diModule
    /**
     * Built once when the object loads, so getDiModule returns this same instance on every call.
     */
    @JvmField val diModule = DI.Module("MainPageModule") {
        import(MainPageDbModule.module)
        import(ReportInfoModule.module)
    }
}
