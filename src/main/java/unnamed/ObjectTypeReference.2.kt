@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclass of TypeReference with the type argument fixed to non-null Any.
 */
class ObjectTypeReference : TypeReference<Any>()
