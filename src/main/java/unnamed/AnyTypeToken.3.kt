@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type parameter to Any and adds no members.
 */
class AnyTypeToken : TypeReference<Any>()
