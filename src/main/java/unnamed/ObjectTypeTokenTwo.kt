@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * TypeReference for Any data type
 */
class ObjectTypeTokenTwo : TypeReference<Any>()
