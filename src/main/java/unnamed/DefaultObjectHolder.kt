package unnamed

/**
 * Concrete subclass that fixes the TypeReference type argument to Any?.
 */
class DefaultObjectHolder : TypeReference<Any?>()
