package com.hihonor.servicecardcenter.feature.account

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import unnamed.TypeCapture

/**
 * Subclassing fixes IPrivacyProtocol as the generic argument, so its type property can be resolved
 * through TypeResolver.
 */
class PrivacyProtocolTypeToken : TypeCapture<IPrivacyProtocol>() {

}
