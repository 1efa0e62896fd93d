package unnamed

import unnamed.TypeReference

/**
 * Fixes the type argument of TypeReference to Any?.
 */
class ObjectTypeToken20 : TypeReference<Any?>()
