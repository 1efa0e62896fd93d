package unnamed

import org.kodein.type.TypeReference

/**
 * The declared superclass retains Any?, which erasure would otherwise drop.
 */
class ObjectTypeToken5 : TypeReference<Any?>()
