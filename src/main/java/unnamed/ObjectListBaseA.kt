@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Declares nothing of its own; all behaviour comes from TypeReference with Any.
 */
class ObjectListA : TypeReference<Any>()
