package unnamed

import unnamed.TypeReference

/**
 * Subclassing TypeReference fixes its type argument to Any.
 */
class ObjectTypeToken : TypeReference<Any>()
