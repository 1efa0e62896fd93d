@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Specialises TypeReference with Any as the type argument and adds no members.
 */
class DefaultObjectHolder2 : TypeReference<Any>()
