@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Captures the type [Any].
 * Subclass of TypeReference with the type argument fixed to non-null Any.
 * TypeReference的基础扩展，约束泛型使用为Any
 *
 */
class ObjectTypeReference : TypeReference<Any>()
