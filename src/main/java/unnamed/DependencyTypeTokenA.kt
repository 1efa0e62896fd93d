@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * The superclass signature records PrivacyControl, so the type survives erasure.
 */
class DependencyTypeTokenA : TypeReference<PrivacyControl>()
