@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference's type parameter to Any and adds no members.
 */
class ObjectPlaceholder : TypeReference<Any>()
