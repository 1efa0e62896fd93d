package unnamed

import unnamed.TypeReference

/**
 * Exists only so the Any type argument survives erasure via subclassing.
 */
class ObjectTypeTokenB5 : TypeReference<Any>()
