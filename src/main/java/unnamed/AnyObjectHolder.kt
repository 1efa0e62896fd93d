@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Specializes TypeReference to Any, so any non-null value type fits.
 */
class AnyObjectHolder : TypeReference<Any>()
