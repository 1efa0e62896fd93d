package com.hihonor.servicecardcenter.feature.appupdate

import unnamed.AppUpdateDIModules
import unnamed.g45
import org.kodein.di.DI

object AppUpdateModuleConfigurer : Function1<DI.Builder, Unit> {
    override fun invoke(module: DI.Builder) {
        // Imports the feature's bindings into this module
        g45.u0(module, AppUpdateDIModules.updateModule, false, 2, null)
    }
}
