package unnamed

import unnamed.TypeReference

/**
 * Captures the type [Any].
 */
class ObjectTypeReferenceB : TypeReference<Any>()
