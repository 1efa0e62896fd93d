package unnamed

/**
 * Subclass fixes the type argument to Any, kept in its generic superclass.
 */
class ObjectTypeReference:TypeReference<Any>()
