@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Binds the TypeReference base to Any and declares no members of its own.
 */
class ShelfSubtypeObject : TypeReference<Any>() {
}
