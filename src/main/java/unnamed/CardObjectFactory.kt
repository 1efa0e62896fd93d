@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * TypeReference subclass over Any. It adds no members of its own.
 */
class CardObjectFactory: TypeReference<Any>()
