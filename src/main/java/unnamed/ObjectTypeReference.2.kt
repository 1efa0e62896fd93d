package unnamed

/**
 * Subclass of lq7 with the type argument fixed to non-null Any.
 */
class ObjectTypeReference : lq7<Any>()
