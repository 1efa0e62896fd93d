package unnamed

/**
 * An empty subclass binding the TypeReference type argument to Any.
 */
class AnyTypeToken : TypeReference<Any>()
