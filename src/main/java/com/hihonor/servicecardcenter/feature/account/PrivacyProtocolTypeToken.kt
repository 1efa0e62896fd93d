/*
 * Captures IPrivacyProtocol as a generic type, so that AccountInitializer can build its Kodein
 * type token for the optional lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.account

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import org.kodein.type.TypeReference as TypeCapture

class PrivacyProtocolTypeToken : TypeCapture<IPrivacyProtocol>() {

}
