@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type argument to Any.
 */
class ObjectTypeRefAlt : TypeReference<Any>()
