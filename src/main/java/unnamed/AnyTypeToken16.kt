package unnamed

/**
 * Subclassing keeps Any readable at runtime as the generic superclass argument.
 */
class AnyTypeToken16 : lq7<Any>()
