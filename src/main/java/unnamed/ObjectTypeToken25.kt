package unnamed

/**
 * An empty subclass that fixes TypeReference's type argument to Any.
 */
class ObjectTypeToken : TypeReference<Any>()
