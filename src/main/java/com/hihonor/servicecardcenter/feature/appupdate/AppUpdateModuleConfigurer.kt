package com.hihonor.servicecardcenter.feature.appupdate

import unnamed.AppUpdateDIModules
import unnamed.g45
import unnamed.sk5

object AppUpdateModuleConfigurer : Function1<sk5.b, Unit> {
    override fun invoke(module: sk5.b) {
        // Imports the feature's bindings into this module
        g45.u0(module, AppUpdateDIModules.updateModule, false, 2, null)
    }
}
