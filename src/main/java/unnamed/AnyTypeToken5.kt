package unnamed

import unnamed.TypeReference

/**
 * Subclassing fixes Any? as the TypeReference argument, read through superType.
 */
class AnyTypeToken5 : TypeReference<Any?>()
