@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Takes no constructor arguments and adds no members; all behavior comes from TypeReference.
 */
class EmptyResultSource : TypeReference<Any>()
