/*
 * Supplies the privacy protocol feature's Kodein module, named "PrivacyProtocolModule" and filled
 * by PrivacyModuleBindings, as a new module on each call.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI

object FeatureDIModule : DIModuleProvider {
    override fun getDiModule(): DI.Module = DI.Module("PrivacyProtocolModule", init = PrivacyModuleBindings)
}
