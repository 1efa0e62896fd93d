package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to Any?; declares no members of its own.
 */
class ObjectHolderD2 : TypeReference<Any?>()
