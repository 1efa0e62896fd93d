@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Concrete subclass that fixes TypeReference's type parameter to Any.
 */
class ObjectTypeToken38 : TypeReference<Any>()
