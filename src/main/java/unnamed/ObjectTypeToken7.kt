package unnamed

/**
 * The anonymous-free subclass still pins Any? in its superclass signature.
 */
class ObjectTypeToken7 : TypeReference<Any?>()
