@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Declares no members, so it adds nothing beyond its TypeReference<Any> base.
 */
class EmptyObjectResult : TypeReference<Any>()
