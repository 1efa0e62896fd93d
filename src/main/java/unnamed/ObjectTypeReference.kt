package unnamed

import unnamed.TypeReference

/**
 * Captures the type [Any].
 */
class ObjectTypeReference : TypeReference<Any>()
