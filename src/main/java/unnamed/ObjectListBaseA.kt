package unnamed

import org.kodein.type.TypeReference

/**
 * Declares nothing of its own; all behaviour comes from TypeReference with Any.
 */
class ObjectListA : TypeReference<Any>()
