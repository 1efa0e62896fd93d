@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Captures the type [PrivacyControlManager].
 */
class ZhTypeToken : TypeReference<PrivacyControlManager>()
