package unnamed

/**
 * Type token for Any; the type argument is read back through its supertype.
 */
class ObjectTypeToken27 : TypeReference<Any>()
