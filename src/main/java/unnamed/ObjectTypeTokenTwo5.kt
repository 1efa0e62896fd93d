package unnamed

import unnamed.TypeReference

/**
 * This subclass keeps Any available through its generic superclass at runtime.
 */
class ObjectTypeTokenTwo5 : TypeReference<Any>()
