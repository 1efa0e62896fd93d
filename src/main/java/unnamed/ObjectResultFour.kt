@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members; all behaviour comes from TypeReference with Any? type.
 */
class ObjectResultFour : TypeReference<Any?>() {
}
