@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members to TypeReference; it only fixes the type argument to Any?.
 */
class EmptyObjectSlot: TypeReference<Any?>()
