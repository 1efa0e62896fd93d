package unnamed

import unnamed.TypeReference

/**
 * Concrete subclass that fixes TypeReference's type argument to Any.
 */
class DefaultAnyTypeToken : TypeReference<Any>()
