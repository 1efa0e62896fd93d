package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members; all behaviour comes from TypeReference with Any? type.
 */
class ObjectResultTwo : TypeReference<Any?>() {
}
