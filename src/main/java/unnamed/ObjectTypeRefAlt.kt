package unnamed

import unnamed.TypeReference

/**
 * Fixes the TypeReference type argument to Any.
 */
class ObjectTypeRefAlt : TypeReference<Any>()
