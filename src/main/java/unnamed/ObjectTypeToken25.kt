/*
 * Another Kodein TypeReference over Any, capturing that generic type for lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken : TypeReference<Any>()
