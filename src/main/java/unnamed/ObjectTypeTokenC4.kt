package unnamed

import unnamed.TypeReference

/**
 * Empty subclass whose generic supertype records Any for runtime type lookup.
 */
class ObjectTypeTokenC4 : TypeReference<Any>()
