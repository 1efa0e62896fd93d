/*
 * Subclassing TypeReference captures IPrivacyJump as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump
import org.kodein.type.TypeReference

class PrivacyJumpTypeToken : TypeReference<IPrivacyJump>()
