/*
 * Binds IExpressSdkApi to one shared ExpressSdkManager, created on first request, so the
 * initializer's create and destroy act on the same instance.
 */
package com.hihonor.servicecardcenter.feature.express.presentation

import com.hihonor.servicecardcenter.contracts.express.IExpressSdkApi
import com.hihonor.servicecardcenter.feature.express.presentation.manager.ExpressSdkManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val presentationModule = DI.Module(name = "ExpressPresentationModule") {
    bind<IExpressSdkApi>() with singleton { ExpressSdkManager() }
}
