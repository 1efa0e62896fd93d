@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Declares no members of its own. Everything comes from TypeReference with Any.
 */
class EmptyStateHolder : TypeReference<Any>()
