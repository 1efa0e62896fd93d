/*
 * Holder whose TypeReference captures the IPrivacyJump contract, imported as PrivacyJump, for
 * Kodein type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump as PrivacyJump
import org.kodein.type.TypeReference

class TypeTokenHolder : TypeReference<PrivacyJump>()
