@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference fixes its type argument to Any.
 */
class AnyTypeToken : TypeReference<Any>()
