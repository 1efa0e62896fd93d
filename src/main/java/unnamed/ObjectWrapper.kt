package unnamed

/**
 * A concrete subclass that fixes TypeReference's type argument to Any.
 */
class ObjectWrapper : TypeReference<Any>()
