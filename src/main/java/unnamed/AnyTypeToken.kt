package unnamed

import unnamed.TypeReference

/**
 * Subclassing TypeReference fixes its type argument to Any.
 */
class AnyTypeToken : TypeReference<Any>()
