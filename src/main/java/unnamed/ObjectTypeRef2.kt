package unnamed

import unnamed.TypeReference

/**
 * Fixes the TypeReference type argument to Any.
 */
class ObjectTypeRef2 : TypeReference<Any>()
