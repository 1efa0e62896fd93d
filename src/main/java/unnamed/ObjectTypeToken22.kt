package unnamed

/**
 * The subclass records Any? as its superclass type argument at runtime.
 */
class ObjectTypeToken22 : TypeReference<Any?>()
