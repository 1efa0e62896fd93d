package unnamed

/**
 * Subclassing keeps Any readable at runtime as the generic superclass argument.
 */
class ObjectTypeToken39 : lq7<Any>()
