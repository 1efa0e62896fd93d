package com.hihonor.servicecardcenter.feature.appupdate

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.sk5

object FeatureDIModule : DIModuleProvider {
    /**
     * The bindings for "AppUpdateModule" are supplied by AppUpdateModuleConfigurer.
     */
    override val diModule = sk5.f(
        name = "AppUpdateModule",
        init = AppUpdateModuleConfigurer
    )
}
