package unnamed

/**
 * The subclass fixes TypeReference's type argument to Any.
 */
class ObjectTypeTokenC7 : TypeReference<Any>()
