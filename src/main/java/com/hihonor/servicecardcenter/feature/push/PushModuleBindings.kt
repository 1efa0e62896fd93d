/*
 * Fills a Kodein builder for the push feature by importing its data, domain and presentation
 * modules, in that order.
 */
package com.hihonor.servicecardcenter.feature.push

import org.kodein.di.DI
import unnamed.PushDataModule
import unnamed.PushDomainModule
import unnamed.PushPresentationModule

object PushModuleBindings: (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.import(PushDataModule.module)
        builder.import(PushDomainModule.module)
        builder.import(PushPresentationModule.module)
    }
}
