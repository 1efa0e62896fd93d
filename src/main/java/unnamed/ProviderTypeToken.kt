@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Concrete subclass that fixes TypeReference's type argument to PrivacyActivityLauncher.
 */
class ProviderTypeToken : TypeReference<PrivacyActivityLauncher>()
