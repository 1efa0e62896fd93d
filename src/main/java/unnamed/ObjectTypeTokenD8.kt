package unnamed

/**
 * Subclass that binds TypeReference to Any and declares nothing else.
 */
class ObjectTypeTokenD8 : TypeReference<Any>()
