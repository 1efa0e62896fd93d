package com.hihonor.servicecardcenter.feature.appupdate

import unnamed.appUpdatePresentationModule
import org.kodein.di.DI

object AppUpdateModuleConfigurer : Function1<DI.Builder, Unit> {
    override fun invoke(module: DI.Builder) {
        // Imports the feature's bindings into this module
        module.import(appUpdatePresentationModule, false)
    }
}
