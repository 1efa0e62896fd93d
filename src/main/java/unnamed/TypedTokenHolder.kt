/*
 * Captures PrivacySignWithoutLoginManager as a Kodein type reference, keeping its full type for
 * dependency lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacySignWithoutLoginManager
import org.kodein.type.TypeReference

class TypedTokenHolder : TypeReference<PrivacySignWithoutLoginManager>()
