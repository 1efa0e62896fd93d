@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference fixes its type argument to Any.
 * Fixes the TypeReference type parameter to Any and adds no members.
 * Keeps Any? as the superclass type argument so it can be read at runtime.
 */
class AnyTypeToken : TypeReference<Any>()
