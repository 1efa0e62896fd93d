/*
 * Fills a Kodein builder for the privacy protocol feature by importing three modules in order: the
 * data module, then ModuleHolder.INSTANCE, then the presentation module.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol

import org.kodein.di.DI
import unnamed.ModuleHolder
import unnamed.PrivacyProtocolDataModuleHolder
import unnamed.PrivacyProtocolPresentationModule

object PrivacyModuleBindings: (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.import(PrivacyProtocolDataModuleHolder.privacyProtocolDataModule)

        builder.import(ModuleHolder.INSTANCE)

        builder.import(PrivacyProtocolPresentationModule.module)
    }
}
