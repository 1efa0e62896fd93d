package com.hihonor.servicecardcenter.feature.express.presentation

import com.hihonor.servicecardcenter.contracts.express.IExpressSdkApi
import com.hihonor.servicecardcenter.feature.express.presentation.manager.ExpressSdkManager
import unnamed.DI
import unnamed.bind
import unnamed.singleton

val presentationModule = DI.Module(name = "ExpressPresentationModule") {
    // One ExpressSdkManager serves every IExpressSdkApi lookup, including ExpressInitializer's.
    bind<IExpressSdkApi>() with singleton { ExpressSdkManager() }
}
