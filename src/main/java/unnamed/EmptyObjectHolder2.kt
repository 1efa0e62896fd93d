@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclass of TypeReference with Any as its type argument and no members of its own.
 */
class EmptyObjectHolder : TypeReference<Any>()
