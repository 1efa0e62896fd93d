package unnamed

/**
 * Subclassing keeps the type argument Any in the generic superclass, where it can be read at
 * runtime.
 */
class ObjectResult : TypeReference<Any>() {}
