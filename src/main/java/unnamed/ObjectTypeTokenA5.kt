package unnamed

/**
 * The subclass fixes TypeReference's type argument to Any.
 */
class ObjectTypeTokenA5 : TypeReference<Any>()
