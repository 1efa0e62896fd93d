package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members to TypeReference; it only fixes the type argument to Any?.
 */
class EmptyObjectSlot: TypeReference<Any?>()
