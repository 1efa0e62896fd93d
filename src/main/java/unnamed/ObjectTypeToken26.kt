package unnamed

/**
 * Type token for Any; the type argument is read back through its supertype.
 */
class ObjectTypeToken26 : TypeReference<Any>()
