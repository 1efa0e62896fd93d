package unnamed

import unnamed.TypeReference

/**
 * Empty subclass whose generic superclass keeps Any readable through reflection.
 */
class ObjectTypeTokenB:TypeReference<Any>()
