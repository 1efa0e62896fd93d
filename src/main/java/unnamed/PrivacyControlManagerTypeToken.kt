@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference
import org.kodein.type.TypeToken

/**
 * TypeToken for PrivacyControlManager.
 */
class PrivacyControlManagerTypeToken : TypeReference<PrivacyControlManager>()
