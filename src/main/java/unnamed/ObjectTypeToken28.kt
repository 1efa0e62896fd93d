@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * create an type token with [Any] type.
 */
class ObjectTypeToken28 : TypeReference<Any>()
