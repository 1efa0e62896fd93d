@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members of its own; all behaviour comes from TypeReference.
 */
class EmptyDataHolder2 : TypeReference<Any>()
