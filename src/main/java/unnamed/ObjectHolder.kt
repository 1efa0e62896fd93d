package unnamed

/**
 * Subclassing fixes Any? as the type argument of TypeReference.
 */
class ObjectHolder : TypeReference<Any?>()
