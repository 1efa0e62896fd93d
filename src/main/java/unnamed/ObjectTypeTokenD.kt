package unnamed

import org.kodein.type.TypeReference

/**
 * Empty subclass whose generic superclass keeps Any readable through reflection.
 */
class ObjectTypeTokenD:TypeReference<Any>()
