@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * An TypeReference typed to Any that adds no members of its own.
 */
class EmptyDataHolder : TypeReference<Any>()
